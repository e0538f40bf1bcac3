/*
 * Feeds every Resource emitted by one source LiveData into the UpdatesViewModel's productUpdates
 * result, detaching the source on null, ERROR or SUCCESS and keeping it attached for any other
 * status.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import zentalio.kajabiapp.networking.core.Resource;

public final class UpdatesObserver implements Observer {

    public final UpdatesViewModel viewModel;
    public final LiveData source;
    /**
     * Acts as a flag: any nonzero value makes onChanged pass the response code to
     * handleResponseCode, while 0 skips that call but still publishes the resource.
     */
    public final long reportFailure;

    public UpdatesObserver(UpdatesViewModel viewModel, LiveData source, long reportFailure) {
        this.viewModel = viewModel;
        this.source = source;
        this.reportFailure = reportFailure;
    }

    @Override
    public void onChanged(Object obj) {

        Resource resource = (Resource)obj;

        MediatorLiveData results = viewModel.productUpdates;

        // Null returns before setValue, so productUpdates keeps its prior value.
        if  (resource == null) {
            results.removeSource(source);
            return;
        }

        resource.customCallbackTag = 0;

        Resource.Status status = resource.status;

        if (status == Resource.Status.ERROR) {

            new StringBuilder("getUpdates: REQUEST TIME: ")
                .append(System.currentTimeMillis() - viewModel.requestTime)
                .append(" milliseconds.");

            results.removeSource(source);

        } else if (status == Resource.Status.SUCCESS) {

            new StringBuilder("getUpdates: REQUEST TIME: ")
                .append(System.currentTimeMillis() - viewModel.requestTime)
                .append(" milliseconds.");

            results.removeSource(source);
        }

        if (reportFailure != 0L) {
            viewModel.handleResponseCode(resource.responseCode);
        }

        results.setValue(resource);
    }
}
