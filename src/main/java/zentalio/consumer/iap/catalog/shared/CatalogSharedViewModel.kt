/*
 * Loads the purchasable offers for a product and publishes them through `uiState`, and also shows
 * or hides catalog images. `updateCatalog` posts `Loading` and fetches raw offers from the
 * repository. It merges them with the product through the domain use case and posts that result.
 * It then runs a second pass that attaches billing cost and posts again. Any failure in either
 * pass is logged and turned into a generic `Error` state.
 */
package zentalio.consumer.iap.catalog.shared

import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.iap.catalog.data.InitiatingProduct
import zentalio.consumer.iap.catalog.domain.CatalogOffersDomain
import zentalio.consumer.iap.catalog.domain.CatalogOffersDomainUseCase
import zentalio.consumer.iap.catalog.repo.CatalogOffersRepository
import zentalio.kajabiapp.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogSharedViewModel @Inject constructor(
    private val repo: CatalogOffersRepository,
    private val catalogOffersDomainUseCase: CatalogOffersDomainUseCase,
    private val loadImageUseCase: LoadImageUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Written only through `postValue` from the coroutine. One `updateCatalog` call can emit
     * `Loading`, then a first result, then a second result or an `Error`.
     */
    val uiState = MutableLiveData<ViewState>()
    fun loadImage(imageView: ImageView, url: String?) {
        // A null or empty URL hides the view instead of starting a load with the placeholder.
        if (url.isNullOrEmpty()) {
            imageView.isVisible = false
        } else {
            loadImageUseCase.loadImage(
                url = url,
                imageView = imageView,
                defaultImage = R.drawable.ic_course,
                errorImage = R.drawable.ic_error
            )
            imageView.isVisible = true
        }
    }

    fun updateCatalog(
        product: InitiatingProduct
    ) {
        // Runs on the injected dispatcher rather than the main thread, which is why every state
        // change below uses `postValue`.
        viewModelScope.launch(dispatcher) {
            var errorMessage: String

            // Shared by both passes, so an empty offer list maps to `NoOffers` the same way after
            // each step.
            fun handleNullOrEmptyData() {
                uiState.postValue(ViewState.NoOffers)
            }

            uiState.postValue(ViewState.Loading)
            // Catches exceptions from both the repository fetch and the merge, so either one ends
            // in the `else` branch at the bottom.
            val initialResult = runCatching {
                val catalogOffersRaw = repo.loadCatalogOffers(product.productId)
                catalogOffersDomainUseCase.combineInitialRemoteAndStoredResources(
                    catalogOffersRaw,
                    product
                )
            }

            if (initialResult.isSuccess) {
                val combinedResult = initialResult.getOrThrow()
                // An empty first result still goes on to the billing pass, so `NoOffers` can be
                // posted twice.
                if (combinedResult.offers.isEmpty()) {
                    handleNullOrEmptyData()
                } else {
                    uiState.postValue(
                        ViewState.Success(combinedResult)
                    )
                }

                // Second pass: enrich the offers with their billing cost and emit again
                val billingLookupResult = runCatching {
                    val offersPlusCost = repo
                        .attachBillingCost(combinedResult)
                    offersPlusCost
                }
                if (billingLookupResult.isSuccess) {
                    val finalResult = billingLookupResult.getOrThrow()
                    if (finalResult.offers.isEmpty()) {
                        handleNullOrEmptyData()
                    } else {
                        uiState.postValue(ViewState.Success(finalResult))
                    }
                } else {
                    val t = billingLookupResult.exceptionOrNull()
                    if (t != null) {
                        errorMessage =
                            t.message
                                ?: "Null error received while acquiring billing cost for received offers items"
                        Logger.logErrorReport(message = errorMessage)
                        uiState.postValue(ViewState.Error(TextResource.IntValue(R.string.generic_error)))
                    }
                }
            } else {
                val t = initialResult.exceptionOrNull()
                if (t != null) {
                    errorMessage =
                        t.message
                            ?: "Error received while trying to get list of possible purchasable offers with indicated product ID."
                    Logger.logErrorReport(message = errorMessage)
                    uiState.postValue(ViewState.Error(TextResource.IntValue(R.string.generic_error)))
                }
            }
        }
    }

    /**
     * `Success` carries the domain result. `Error` holds only a string resource id, not the raw
     * exception message.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data object NoOffers : ViewState()
        data class Success(
            val data: CatalogOffersDomain
        ) : ViewState()

        data class Error(
            val msg: TextResource.IntValue
        ) : ViewState()
    }
}
