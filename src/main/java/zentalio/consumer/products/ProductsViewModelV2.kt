/*
 * Loads the current site's products and its launch announcement on an injected dispatcher and
 * publishes the filtered product list through stateLiveData. onGetProducts runs both repository
 * calls inside one runCatching, so a throw from either skips posting products and hands the
 * throwable, the command stream and the state LiveData to handleExceptionUseCase. On success,
 * postProductsState keeps only the supported product types and chooses Success or Empty.
 */
package zentalio.consumer.products

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.domain.LaunchAnnouncementDomain
import zentalio.consumer.common.domain.LaunchAnnouncementUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.common.exceptions.HandleExceptionUseCase
import zentalio.consumer.common.network.product.ProductResponse
import zentalio.consumer.common.network.product.ProductType
import zentalio.consumer.common.repositories.launchannouncement.LaunchAnnouncementRepository
import zentalio.consumer.common.repositories.products.ProductsRepository
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.products.domain.ValidateUrlUseCase
import zentalio.kajabiapp.datamodels.dbmodels.Product
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ProductsViewModelV2 @Inject constructor(
    private val productsRepository: ProductsRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val handleExceptionUseCase: HandleExceptionUseCase,
    private val launchAnnouncementUseCase: LaunchAnnouncementUseCase,
    private val launchAnnouncementRepository: LaunchAnnouncementRepository,
    private val validateUrlUseCase: ValidateUrlUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * States implement BaseViewState so they share stateLiveData with whatever
     * handleExceptionUseCase posts there.
     */
    sealed class ViewState : BaseViewState {
        data class Success(val products: ArrayList<Product>) : ViewState()
        data object Empty : ViewState()
        data object Loading : ViewState()
        data class LaunchAnnouncement(val launchAnnouncement: LaunchAnnouncementDomain) : ViewState()
    }

    sealed class ViewCommand : BaseViewCommand {
        data class OpenUrl(val url: String) : ViewCommand()
    }

    val stateLiveData = MutableLiveData<BaseViewState>()
    /**
     * One-shot commands such as OpenUrl; handleExceptionUseCase receives this stream together with
     * stateLiveData on failure.
     */
    private val viewCommands = SingleLiveEvent<BaseViewCommand>()

    /**
     * Converts the fetched [ProductResponse]s of supported types to [Product]s and posts them as
     * [ViewState.Success], or posts [ViewState.Empty] when no products were fetched.
     *
     * @param products [ProductResponse]s fetched from the products repository.
     */
    private fun postProductsState(products: List<ProductResponse>) {
        // Empty is chosen only when the fetched list itself is empty; a non-empty list whose items
        // are all of unlisted types still yields Success with an empty list.
        val viewState: ViewState = if (products.isNotEmpty()) {
            // Map all products to [Product] domain objects.
            val allProducts =
                products.map {
                    Product.convertProductResponseToProduct(
                        it,
                        siteIdUseCase.getSiteId()
                    )
                }

            // Always include only a subset of products.
            val includedProducts = arrayListOf<Product>()
            // Iterates in response order, so kept products keep the repository's ordering;
            // getSiteId is read again for every kept item.
            products.forEach {
                // The four listed types are converted the same way and any other type is dropped;
                // for example COMMUNITY, an unlisted type and PODCAST give a Success holding two
                // products.
                when (it.productType) {
                    ProductType.COMMUNITY -> {
                        includedProducts.add(
                            Product.convertProductResponseToProduct(
                                it,
                                siteIdUseCase.getSiteId()
                            )
                        )
                    }
                    ProductType.PRODUCT -> {
                        includedProducts.add(
                            Product.convertProductResponseToProduct(
                                it,
                                siteIdUseCase.getSiteId()
                            )
                        )
                    }
                    ProductType.PODCAST -> {
                        includedProducts.add(
                            Product.convertProductResponseToProduct(
                                it,
                                siteIdUseCase.getSiteId()
                            )
                        )
                    }
                    ProductType.VIBELY_ACCESS_GROUP -> {
                        includedProducts.add(
                            Product.convertProductResponseToProduct(
                                it,
                                siteIdUseCase.getSiteId()
                            )
                        )
                    }
                    else -> {
                        // Do nothing; unsupported content.
                    }
                }
            }

            ViewState.Success(includedProducts)
        } else {
            ViewState.Empty
        }
        // postValue is used because this runs inside the coroutine on the injected dispatcher,
        // which need not be the main thread.
        stateLiveData.postValue(viewState)
    }

    /**
     * Retrieves the products for the current site by issuing 2 client API requests, one for
     * products and one for the launch announcement of the site. The launch announcement's store
     * url is validated and the products are posted. For exceptions at any step, the failure is
     * logged and passed to [HandleExceptionUseCase].
     */
    fun onGetProducts() {
        viewModelScope.launch(dispatcher) {
            runCatching {
                // The site id is converted to a string once and shared by both requests.
                val siteId = siteIdUseCase.getSiteId().toString()
                // The products call runs first, so if it throws the launch announcement is never
                // requested.
                val products = productsRepository.getProducts(siteId = siteId)
                // A throw here also discards the already fetched products, since both results
                // leave runCatching only as a pair.
                val response = launchAnnouncementRepository.getLaunchAnnouncement(siteId)
                products to response
            }.onSuccess { (products, response) ->
                if (response.isSuccessful) {
                    // A non-successful response or a null body skips the announcement step, but
                    // the products are still posted below.
                    response.body()?.let { launchAnnouncementResponse ->
                        val launchAnnouncement =
                            launchAnnouncementUseCase.toDomain(launchAnnouncementResponse)
                        // The announcement is converted to its domain form so its store URL can be
                        // validated before the products are posted.
                        validateUrlUseCase.validate(launchAnnouncement.storeUrl)
                    }
                }
                postProductsState(products)
            }.onFailure {
                // The failure is logged before it is handed to handleExceptionUseCase.
                Logger.logErrorReport("Failure to get products - $it")
                handleExceptionUseCase(it, viewCommands, stateLiveData)
            }
        }
    }
}
