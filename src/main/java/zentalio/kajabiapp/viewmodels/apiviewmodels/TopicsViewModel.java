package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class TopicsViewModel extends ParentViewModel {

    public final CoreRepository repository;

    /**
     * Raw MediatorLiveData with no element type, so observers must cast the values they receive.
     */
    public final MediatorLiveData topicsLiveData = new MediatorLiveData<>();

    //keep track of topics request time
    public long requestTime;

    @Inject
    public TopicsViewModel(CoreRepository repository) {
        super();
        this.repository = repository;
    }
}
