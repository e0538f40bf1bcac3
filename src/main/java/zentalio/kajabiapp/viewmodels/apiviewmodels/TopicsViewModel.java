/*
 * Requests a product's topics through CoreRepository and feeds the resulting LiveData into
 * topicsLiveData through a ViewModelResponseObserver created with tag 4. requestTime is stamped
 * just before each request.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.core.ViewModelResponseObserver;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class TopicsViewModel extends ParentViewModel {

    /**
     * Injected by the constructor; getTopics is its only user here.
     */
    public final CoreRepository repository;

    public final MediatorLiveData topicsLiveData = new MediatorLiveData<>();

    //keep track of topics request time
    public long requestTime;

    @Inject
    public TopicsViewModel(CoreRepository repository) {
        super();
        this.repository = repository;
    }

    /** Loads the product's topics into topicsLiveData; requestTime is stamped for the response log. */
    public final void getTopics(String bearerToken, long siteId, long productId, boolean forceUpdate) {
        requestTime = System.currentTimeMillis();
        LiveData source = repository.getTopics(bearerToken, siteId, productId, forceUpdate);
        // Each call adds another source to topicsLiveData; nothing in this class removes an
        // earlier one.
        topicsLiveData.addSource(source, new ViewModelResponseObserver(this, source, 4));
    }
}
