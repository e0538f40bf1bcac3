/*
 * Holds the list screen's state as LiveData and decides between listing the offers and jumping
 * straight to one. Here showDomain is the only writer of viewState. A domain with exactly one item
 * navigates to that item's offer with the flag true. Any other domain, including null or an empty
 * list, is published as a Success carrying the domain and a close toolbar configuration built from
 * the given navigation.
 */
package zentalio.consumer.iap.catalog.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationClose
import zentalio.consumer.iap.catalog.list.domain.CatalogOffersUIDomain
import zentalio.consumer.iap.catalog.list.domain.CatalogOffersUIDomainUseCase

@HiltViewModel
class CatalogOffersListViewModel @Inject constructor(val catalogOffersUIDomainUseCase: CatalogOffersUIDomainUseCase) : ViewModel() {
    val viewState = MutableLiveData<ViewState>()

    sealed class ViewState {
        data class Success(val info: CatalogOffersListViewSuccessDomain) : ViewState()
    }

    data class CatalogOffersListViewSuccessDomain(val domain: CatalogOffersUIDomain?, val toolbarConfiguration: ConfigurationClose)

    fun showDomain(domain: CatalogOffersUIDomain?, screenNavigation: ScreenNavigation) {
        // A single offer is opened directly instead of being listed.
        if (domain?.items?.size == 1) {
            val item = domain.items[0]
            screenNavigation.navigate(
                ScreenNavigation.Destination.CatalogOffer(item.externalProductId, true)
            )
        } else {
            // Assigning value directly requires the main thread.
            viewState.value = ViewState.Success(CatalogOffersListViewSuccessDomain(domain, ConfigurationClose(screenNavigation)))
        }
    }
}
