package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.core.ViewModelResponseObserver;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class UpdatesViewModel extends ParentViewModel {

    public final CoreRepository repository;

    public boolean loaded;
    public boolean refreshing;

    public final MediatorLiveData productUpdates = new MediatorLiveData<>();
    public final MediatorLiveData updatesSummary = new MediatorLiveData<>();

    public long requestTime, fetchTime;
    private LiveData productUpdateSource;

    @Inject
    public UpdatesViewModel(CoreRepository coreRepository) {
        this.repository = coreRepository;
    }

    /**
     * The repository takes the access token before the ids here, and its last argument is always
     * true. requestTime is stamped before the request starts.
     */
    public final void loadProductUpdates(long siteId, long entityId, String accessToken) {
        requestTime = System.currentTimeMillis();
        LiveData source = repository.getProductUpdates(accessToken, siteId, entityId, true);
        // entityId goes to the observer with this source. A repeated call with the same LiveData
        // hits the addSource rule for differing observers.
        productUpdates.addSource(source, new UpdatesObserver(this, source, entityId));
    }

    /**
     * Loads one announcement into updatesSummary. loaded marks the fetch in flight; refreshing,
     * set when the screen stops, makes the observer drop the answer.
     */
    public final void getProductUpdate(String accessToken, long siteId, long productId, long announcementId, boolean forceUpdate) {
        fetchTime = System.currentTimeMillis();
        loaded = true;
        refreshing = false;
        LiveData source = repository.getProductUpdate(accessToken, siteId, productId, announcementId, forceUpdate);
        // Replaces the previous source, so one left pending by a stop does not stay attached.
        if (productUpdateSource != null) {
            updatesSummary.removeSource(productUpdateSource);
        }
        productUpdateSource = source;
        updatesSummary.addSource(source, new ViewModelResponseObserver(this, source, 5));
    }

}
