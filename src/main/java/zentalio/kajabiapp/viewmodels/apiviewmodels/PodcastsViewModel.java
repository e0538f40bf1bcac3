/*
 * Holds podcast state for observers: podcastsResult and podcastEpisodesResult are LiveData streams
 * created empty, and the injected CoreRepository is kept public for callers.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class PodcastsViewModel extends ParentViewModel {
    // API response
    public final MediatorLiveData podcastsResult;
    public final MediatorLiveData podcastEpisodesResult;
    /**
     * This class never writes it, so it stays 0 until a caller sets it.
     */
    public long podcastsTimestamp;

    public final CoreRepository coreRepository;

    @Inject
    public PodcastsViewModel(CoreRepository coreRepository) {
        super();

        podcastsResult = new MediatorLiveData();
        podcastEpisodesResult = new MediatorLiveData();

        this.coreRepository = coreRepository;
    }
}
