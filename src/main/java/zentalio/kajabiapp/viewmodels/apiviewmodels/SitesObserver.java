/*
 * Routes Resource emissions from a source LiveData into one of four SitesViewModel results, picked
 * by callbackType: 0 for siteDetails, 1 for siteSummary, 2 for sites and any other value for
 * siteUpdates. All four branches follow one protocol. A null value detaches the source and returns
 * without publishing, ERROR or SUCCESS detaches the source and then publishes, and any other
 * status keeps the source attached and publishes. Each non-null resource passes through the view
 * model's handleResponseCode before setValue, which LiveData requires on the main thread.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import zentalio.kajabiapp.networking.core.Resource;

public final class SitesObserver implements Observer {

    /**
     * Fixed at construction, so one observer always feeds the same result and a separate observer
     * is needed per target; values outside 0 to 2, negatives included, all reach siteUpdates.
     */
    public final int callbackType;

    public final SitesViewModel viewModel;
    /**
     * Kept so removeSource can name the exact LiveData this observer was added for;
     * MediatorLiveData ignores removeSource for a LiveData it is not tracking.
     */
    public final LiveData source;

    public SitesObserver(SitesViewModel viewModel, LiveData source, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Object obj) {

        Resource resource = (Resource)obj;

        switch (callbackType) {
            case 0: {

                MediatorLiveData results = viewModel.siteDetails;

                // Null ends the subscription without touching siteDetails, which keeps whatever
                // value it held before.
                if (resource == null) {
                    results.removeSource(source);
                    return;
                }

                // Cleared to 0 on the emitted object itself before publication, so every observer
                // of the result reads a tag of 0.
                resource.customCallbackTag = 0;

                Resource.Status status = resource.status;

                if (status == Resource.Status.ERROR) {

                    new StringBuilder("getSite: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.siteRequestTime)
                        .append(" milliseconds.");

                    // After a final status the source is detached, so any later emission from the
                    // same LiveData no longer reaches this result.
                    results.removeSource(source);

                } else if (status == Resource.Status.SUCCESS) {

                    new StringBuilder("getSite: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.siteRequestTime)
                        .append(" milliseconds.");

                    results.removeSource(source);
                }

                // Called for every non-null status, not only ERROR and SUCCESS, and ahead of
                // setValue, so the view model handles the code before observers see the resource.
                viewModel.handleResponseCode(resource.responseCode);
                results.setValue(resource);

                break;
            }
            case 1: {

                MediatorLiveData results = viewModel.siteSummary;

                // Case 1 repeats case 0's protocol but writes to siteSummary.
                if  (resource == null) {
                    results.removeSource(source);
                    return;
                }

                resource.customCallbackTag = 0;

                Resource.Status status = resource.status;

                if (status == Resource.Status.ERROR) {

                    new StringBuilder("getSite: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.siteRequestTime)
                        .append(" milliseconds.");

                    results.removeSource(source);

                } else if (status == Resource.Status.SUCCESS) {

                    new StringBuilder("getSite: REQUEST TIME: ")
                            .append(System.currentTimeMillis() - viewModel.siteRequestTime)
                            .append(" milliseconds.");

                    results.removeSource(source);
                }

                viewModel.handleResponseCode(resource.responseCode);
                results.setValue(resource);

                break;
            }
            case 2: {

                // Case 2 targets the list result, sites.
                MediatorLiveData results = viewModel.sites;

                if  (resource == null) {
                    results.removeSource(source);
                    return;
                }

                resource.customCallbackTag = 0;

                Resource.Status status = resource.status;

                if (status == Resource.Status.ERROR) {

                    new StringBuilder("getSites: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.sitesRequestTime)
                        .append(" milliseconds.");

                    results.removeSource(source);

                } else if (status == Resource.Status.SUCCESS) {

                    new StringBuilder("getSites: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.sitesRequestTime)
                        .append(" milliseconds.");

                    results.removeSource(source);
                }

                viewModel.handleResponseCode(resource.responseCode);
                results.setValue(resource);

                break;
            }
            default: {

                // Any callbackType other than 0, 1 or 2 lands here and writes siteUpdates.
                MediatorLiveData results = viewModel.siteUpdates;

                if  (resource == null) {
                    results.removeSource(source);
                    return;
                }

                resource.customCallbackTag = 0;

                Resource.Status status = resource.status;

                if (status == Resource.Status.ERROR) {

                    new StringBuilder("getSiteForSingleton: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.siteRequestTime)
                        .append(" milliseconds.");

                    results.removeSource(source);

                } else if (status == Resource.Status.SUCCESS) {

                    new StringBuilder("getSiteForSingleton: REQUEST TIME: ")
                        .append(System.currentTimeMillis() - viewModel.siteRequestTime)
                        .append(" milliseconds.");

                    results.removeSource(source);
                }

                viewModel.handleResponseCode(resource.responseCode);
                results.setValue(resource);

                break;
            }
        }
    }
}
