/*
 * Toggles the drawer, first making sure it has items to show. With a non-empty Success state it
 * sends Toggle at once. Otherwise it builds the state from stored sites and toggles only if that
 * yields items; if not, it closes the drawer. On failure it posts an Error and then retries
 * through reloadSites.
 */
package zentalio.consumer.navdrawer

import androidx.lifecycle.viewModelScope
import zentalio.consumer.navdrawer.NavDrawerViewModel.DrawerEvent
import zentalio.consumer.navdrawer.NavDrawerViewModel.ViewState
import kotlinx.coroutines.launch

internal suspend fun NavDrawerViewModel.toggleDrawer() {
    // Only load sites if we don't have successful data already
    val currentState = _viewState.value
    val hasData = (currentState as? ViewState.Success)?.domain?.items?.isNotEmpty() == true
    
    if(hasData) {
        viewModelScope.launch {
            eventChannel.send(DrawerEvent.Toggle)
        }
    } else {
        runCatching {
            val cached = siteRepository.localDataSource.getSiteInfoList()
            val domain = navDrawerDomainUseCase(cached)
            _viewState.postValue(ViewState.Success(domain))
            // The new domain is checked directly, because postValue may not have updated
            // _viewState yet.
            if (domain.items.isNotEmpty()) {
                viewModelScope.launch { eventChannel.send(DrawerEvent.Toggle) }
            } else {
                hideDrawer()
            }
        }.onFailure { e ->
            _viewState.postValue(ViewState.Error(e.message ?: "Unknown error"))
            reloadSites()
        }
            
    }

}
