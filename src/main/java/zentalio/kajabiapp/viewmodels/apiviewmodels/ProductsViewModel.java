/*
 * Holds product state for observers. productsResult and productDetailsResult are LiveData streams
 * created empty, and they sit beside two public timestamps and the injected CoreRepository. This
 * class fills none of them.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class ProductsViewModel extends ParentViewModel {
    // API response
    public final MediatorLiveData productsResult;
    public final MediatorLiveData productDetailsResult;
    /**
     * Plain longs that stay 0 until a caller writes them. This class sets neither.
     */
    public long productsPageTimestamp;
    public long productsTimestamp;

    public final CoreRepository coreRepository;

    @Inject
    public ProductsViewModel(CoreRepository coreRepository) {
        super();

        productsResult = new MediatorLiveData();
        productDetailsResult = new MediatorLiveData();

        this.coreRepository = coreRepository;
    }
}
