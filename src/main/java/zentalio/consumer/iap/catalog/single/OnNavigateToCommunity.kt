/*
 * Runs communityNavigationUseCase in viewModelScope with the given ScreenNavigation, so the
 * navigation is cancelled if the ViewModel is cleared.
 */
package zentalio.consumer.iap.catalog.single

import androidx.lifecycle.viewModelScope

import zentalio.consumer.common.nav.ScreenNavigation

import kotlinx.coroutines.launch

internal fun CatalogOfferSingleViewModel.onNavigateToCommunity(screenNavigation: ScreenNavigation) {
    viewModelScope.launch {
        communityNavigationUseCase(screenNavigation)
    }
}
