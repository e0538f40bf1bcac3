/*
 * Holds the offer catalog for one product and shows the first offer whose external product id
 * matches the stored id, either as view data or as an empty state. updateDomain is the entry
 * point. It refuses an update that would replace priced billing data with unpriced data, then
 * stores the catalog and id in domainData and publishes a ViewState. The buy and restore handlers
 * read that stored data through getMatchingOffers and currentDomain, so they find an offer only
 * after updateDomain has accepted a matching catalog. They report results by adding one-shot
 * ViewCommands to the commands queue.
 */
package zentalio.consumer.iap.catalog.single

import android.webkit.WebView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.LinkedList

import javax.inject.Inject

import zentalio.consumer.common.analytics.monetization.MonetizationAnalytics
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeClose
import zentalio.consumer.common.vm.QueueLiveEvent
import zentalio.consumer.common.web.EmbedIntoWebViewUseCase
import zentalio.consumer.iap.PurchaseWasMadeUseCase
import zentalio.consumer.iap.catalog.domain.CatalogOfferDomain
import zentalio.consumer.iap.catalog.domain.CatalogOffersDomain
import zentalio.consumer.iap.catalog.repo.PurchaseThenUpsertUseCase
import zentalio.consumer.iap.catalog.repo.RestorePurchasesUseCase
import zentalio.consumer.sdui.widget.products.domain.CommunityNavigationUseCase

import timber.log.Timber

/**
 * The public constructor properties are the ones the top-level extension handlers in this package
 * call; the private ones are used only inside this class.
 */
@HiltViewModel
class CatalogOfferSingleViewModel @Inject constructor(
    private val catalogOfferSingleViewDataUseCase: CatalogOfferSingleViewDataUseCase,
    val purchaseThenUpsertUseCase: PurchaseThenUpsertUseCase,
    val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val embedIntoWebViewUseCase: EmbedIntoWebViewUseCase,
    val purchaseWasMadeUseCase: PurchaseWasMadeUseCase,
    private val navigateToCourse: NavigateToCourse,
    val shouldNavigateToCommunityUseCase: ShouldNavigateToCommunityUseCase,
    val communityNavigationUseCase: CommunityNavigationUseCase,
    val resourceProvider: ResourceProvider,
    val monetizationAnalytics: MonetizationAnalytics
) : ViewModel() {

    /**
     * Built by catalogOfferSingleViewDataUseCase from a single offer, namely the first match found
     * in updateDomain.
     */
    data class ViewData(
        val topImageUrl: String?,
        val titleText: String,
        val description: String?,
        val costVisible: Boolean,
        val costText: String,
        val actionBtnText: String,
        val actionBtnEnable: Boolean,
        val availableForPurchase: Boolean,
        val courses: List<Product>,
        val isSubscription: Boolean
    )

    /**
     * Both states carry a toolbar configuration built from the ScreenNavigation passed to
     * updateDomain.
     */
    sealed class ViewState {
        data class Success(val data: ViewData, val toolbarConfiguration: ConfigurationHomeClose) :
            ViewState()

        data class Empty(val toolbarConfiguration: ConfigurationHomeClose) :
            ViewState()

    }

    /**
     * One-shot events for the screen; the handlers queue them in pairs, for example Refresh
     * followed by ShowError or by a navigation command.
     */
    sealed class ViewCommand {
        data object Refresh : ViewCommand()
        data object ShowViewState : ViewCommand()
        data object ShowLoading : ViewCommand()
        data class ShowError(val msg: TextResource) : ViewCommand()
        data object NavigateToCourse : ViewCommand()
        data object NavigateToCommunity : ViewCommand()
        data object OnPrivacyPolicyClicked : ViewCommand()
        data object OnTermsOfServiceClicked : ViewCommand()
        data object ShowPurchaseSuccess : ViewCommand()
    }

    /**
     * Pairs the catalog with the external id that selects offers from it; either value may be
     * null.
     */
    internal data class DomainData(
        val domain: CatalogOffersDomain?,
        val externalProductId: String?
    )

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Holds the last update that updateDomain accepted; the billing guard compares each new update
     * against it.
     */
    internal val domainData = MutableLiveData<DomainData>()

    val currentDomain: CatalogOffersDomain?
        get() = domainData.value?.domain

    /**
     * Starts as an empty LinkedList, so the queue has a value before any event is added.
     */
    val commands = QueueLiveEvent<ViewCommand>().apply { value = LinkedList() }

    /**
     * Keeps the offers whose externalProductId equals the stored id, and returns an empty list
     * when no catalog is stored. For example, offers with ids a, b, a and a stored id of a give
     * two offers. A null stored id matches offers whose id is also null.
     */
    fun getMatchingOffers(): List<CatalogOfferDomain> =
        domainData.value?.domain?.let { domain ->
            val externalId = domainData.value!!.externalProductId
            domain.offers.filter { it.externalProductId == externalId }
        } ?: emptyList()

    /**
     * Does nothing when no catalog is stored. The course id comes from the initiating product, not
     * from the matched offer. The current screen is finished before the course destination is
     * opened.
     */
    fun openCourse(screenNavigation: ScreenNavigation) {
        currentDomain?.let {
            val courseId = it.initiatingProduct.productId

            navigateToCourse()
            screenNavigation.finish()

            screenNavigation.navigate(ScreenNavigation.Destination.Course(courseId))
        }
    }

    /**
     * The check runs only when both domain and id are non-null; a null domain or id always
     * replaces the stored data and leads to the Empty state.
     */
    fun updateDomain(
        domain: CatalogOffersDomain?,
        externalProductId: String?,
        screenNavigation: ScreenNavigation
    ) {
        // Race condition detection: If we are destroying valid billing data
        if (domain != null && externalProductId != null) {
            // A null billing counts as a missing price here, because billing?.price is then null.
            val newOffers = domain.offers.filter { it.externalProductId == externalProductId }
            val currentOffers =
                domainData.value?.domain?.offers?.filter { it.externalProductId == externalProductId }.orEmpty()

            // This ensures valid billing info is preserved against stale updates.
            if (currentOffers.any { it.billing?.price != null } && newOffers.any { it.billing?.price == null }) {
                Timber.i("Race condition detected: Prevented update with invalid billing data for offer ID: $externalProductId")
                return
            }
        }
        domainData.value = DomainData(domain, externalProductId)
        // Only the first matching offer is shown, even when several offers share the id.
        val offer = getMatchingOffers().firstOrNull()

        // Covers a null domain, a null id with no null-id offer, and an id that matches no offer.
        if (offer == null) {
            _viewState.value =
                ViewState.Empty(ConfigurationHomeClose(screenNavigation))
            return
        }

        val data = catalogOfferSingleViewDataUseCase(offer)

        _viewState.value = ViewState.Success(
            data = data,
            toolbarConfiguration = ConfigurationHomeClose(screenNavigation)
        )
    }

    /**
     * Wraps the description in a page whose viewport meta and CSS cap images, video, embeds and
     * iframes at the WebView width. Relative links resolve against the site URL used as the base.
     * No history URL is passed.
     */
    fun loadDescriptionHtml(webView: WebView, text: String) {
        webView.loadDataWithBaseURL(
            embedIntoWebViewUseCase.siteUrl,
            """
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    img{display: inline; height: auto; max-width: 100%;}
                    video{display: inline; height: auto; max-width: 100%;}
                    embed{display: inline; height: auto; max-width: 100%;}
                    iframe{display: inline; height: auto; max-width: 100%;}
                </style>
            </head>
            <body>
                $text
            </body>
            </html>
        """.trimIndent(),
            "text/html",
            "utf-8",
            null
        )
    }
}
