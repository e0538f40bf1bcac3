/*
 * Forwards each Resource emitted by a source LiveData into a ProductsViewModel result:
 * productsResult when callbackType is 0, productDetailsResult for any other value. The observer
 * holds the source it watches so it can detach that source from the result once a null value,
 * ERROR or SUCCESS arrives. Any other status leaves the source attached, so later emissions from
 * it keep flowing through. Each non-null resource goes to the view model's handleResponseCode
 * before it is published.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import zentalio.kajabiapp.networking.core.Resource;

public final class ProductsObserver implements Observer {

    public final int callbackType;

    public final ProductsViewModel viewModel;
    /**
     * Must be the same LiveData this observer was added with, because removeSource matches by
     * reference; MediatorLiveData ignores removeSource for a LiveData it is not tracking.
     */
    public final LiveData source;

    public ProductsObserver(ProductsViewModel viewModel, LiveData source, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Object obj) {

        Resource resource = (Resource)obj;

        switch (callbackType) {
            case 0: {
                MediatorLiveData results = viewModel.productsResult;

                // A null emission detaches the source and returns before setValue, so the result
                // keeps its previous value and handleResponseCode is not called.
                if  (resource == null) {
                    results.removeSource(this.source);
                    return;
                }

                // The tag is reset to 0 on the emitted object itself before any observer of the
                // result sees it.
                resource.customCallbackTag = 0;

                Resource.Status status = resource.status;

                if (status == Resource.Status.ERROR) {

                    new StringBuilder("getProducts: REQUEST TIME: ")
                            .append(System.currentTimeMillis() - viewModel.productsTimestamp)
                            .append(" milliseconds.");

                    results.removeSource(source);

                } else if (status == Resource.Status.SUCCESS) {

                    new StringBuilder("getProducts: REQUEST TIME: ")
                            .append(System.currentTimeMillis() - viewModel.productsTimestamp)
                            .append(" milliseconds.");

                    results.removeSource(source);
                }
                // Runs for every non-null status, including non-final ones, and before setValue,
                // so the view model handles the code before observers of the result receive the
                // resource.
                viewModel.handleResponseCode(resource.responseCode);
                results.setValue(resource);

                break;
            }
            default: {

                MediatorLiveData results = viewModel.productDetailsResult;

                if  (resource == null) {
                    results.removeSource(source);
                    return;
                }

                resource.customCallbackTag = 0;

                Resource.Status status = resource.status;

                if (status == Resource.Status.ERROR) {

                    new StringBuilder("getProduct: REQUEST TIME: ")
                            .append(System.currentTimeMillis() - viewModel.productsPageTimestamp)
                            .append(" milliseconds.");

                    results.removeSource(source);

                } else if (status == Resource.Status.SUCCESS) {

                    new StringBuilder("getProduct: REQUEST TIME: ")
                            .append(System.currentTimeMillis() - viewModel.productsPageTimestamp)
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
