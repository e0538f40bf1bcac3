/*
 * Holds caption state for observers: captionsResult is an empty LiveData stream and the injected
 * repository is kept public.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class CaptionsViewModel extends ParentViewModel {
    // API response
    public final MediatorLiveData captionsResult;
    /**
     * This class never writes it, so it stays 0 until a caller sets it.
     */
    public long captionsTimestamp;

    public final CoreRepository coreRepository;

    @Inject
    public CaptionsViewModel(CoreRepository coreRepository) {
        super();

        captionsResult = new MediatorLiveData();

        this.coreRepository = coreRepository;
    }
}
