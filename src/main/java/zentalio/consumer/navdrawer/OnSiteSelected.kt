/*
 * Changes the selected site through the repository and mirrors the choice in the drawer. On
 * success it rewrites the current Success state so that only the matching SITE item is marked
 * selected. It then closes the drawer and navigates to Main unless that site was already selected.
 * A false result or a thrown exception posts an Error state instead.
 */
package zentalio.consumer.navdrawer

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.navdrawer.NavDrawerViewModel.ViewState
import zentalio.consumer.navdrawer.domain.NavDrawerItemType
import timber.log.Timber

internal suspend fun NavDrawerViewModel.onSiteSelected(siteId: String) {
    // This is read before the state is rewritten below, and it is false when the state is not
    // Success.
    val wasSelected = (_viewState.value as? ViewState.Success)?.domain?.items
        ?.any { it.isSelected && it.id == siteId && it.type == NavDrawerItemType.SITE } == true
    runCatching {
        // The returned Boolean decides success, and exceptions go to onFailure.
        siteRepository.changeSelectedSite(siteId)
    }.onSuccess { success ->
        if (success) {
            // Update the current view state directly
            (_viewState.value as? ViewState.Success)?.domain?.let { currentDomain ->
                val updatedItems = currentDomain.items.map { item ->
                    item.copy(isSelected = item.id == siteId && item.type == NavDrawerItemType.SITE)
                }
                // Example: choosing site B while A is selected makes A false and B true. A
                // non-SITE item sharing B's id stays unselected.
                val updatedDomain = currentDomain.copy(items = updatedItems)
                _viewState.postValue(ViewState.Success(updatedDomain))
            }
            hideDrawer()
            // Another site's screens replace the main screen, which is started afresh for it.
            if (!wasSelected) viewEventChannel.send(NavDrawerViewEvent.Navigate(ScreenNavigation.Destination.Main()))

        } else _viewState.postValue(ViewState.Error("Failed to change site"))
    }.onFailure { e ->
        Timber.e(e, "Error changing site")
        _viewState.postValue(ViewState.Error("Error changing site: ${e.message}"))
    }

}
