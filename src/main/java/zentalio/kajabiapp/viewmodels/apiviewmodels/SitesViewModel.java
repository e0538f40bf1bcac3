/*
 * Starts site requests through CoreRepository and attaches each returned LiveData to a
 * MediatorLiveData with a SitesObserver. loadSites stamps sitesRequestTime and feeds sites.
 * loadSite stamps siteRequestTime and feeds either siteDetails or siteSummary, chosen by a flag.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class SitesViewModel extends ParentViewModel {

    /**
     * Injected by the constructor; every load here goes through it.
     */
    public final CoreRepository repository;

    public final MediatorLiveData siteFeed = new MediatorLiveData<>();
    public final MediatorLiveData siteDetails = new MediatorLiveData<>();
    public final MediatorLiveData sites = new MediatorLiveData<>();
    public final MediatorLiveData siteSummary = new MediatorLiveData<>();
    public final MediatorLiveData siteUpdates = new MediatorLiveData<>();

    /**
     * Set at the start of loadSites, before the request is issued.
     */
    public long sitesRequestTime;
    /**
     * Set at the start of loadSite; a second loadSite call overwrites it even while the first
     * request is pending.
     */
    public long siteRequestTime;

    @Inject
    public SitesViewModel(CoreRepository coreRepository) {
        this.repository = coreRepository;
    }

    /** SITE LOADERS **/
    //responsible for coordinating the request to get a site and for managing it's LiveData's lifecycle and observation
    //interfaces with the CoreRepository
    public final void loadSites(String siteFeedUrl, String accessToken,
                           boolean fetchNow) {

        sitesRequestTime = System.currentTimeMillis();

        LiveData source = repository.getSites(siteFeedUrl, accessToken, fetchNow);
        // SitesObserver gets tag 2 for the site list, while loadSite passes 0 or 1.
        sites.addSource(source, new SitesObserver(
                this,
                source,
                2));
    }
    public final void loadSite(String siteFeedUrl,
                          String accessToken,
                          long siteId,
                          boolean separateObservers, boolean fetchNow) {

        siteRequestTime = System.currentTimeMillis();

        LiveData source = repository.getSite(siteFeedUrl, accessToken, siteId, fetchNow);

        // True routes the site into siteDetails with tag 0, and false routes it into siteSummary
        // with tag 1; the repository request is the same either way.
        if (separateObservers) {
            siteDetails.addSource(source, new SitesObserver(
                    this,
                    source,
                    0
            ));
        } else {
            siteSummary.addSource(source, new SitesObserver(
                    this,
                    source,
                    1
            ));
        }
    }
}
