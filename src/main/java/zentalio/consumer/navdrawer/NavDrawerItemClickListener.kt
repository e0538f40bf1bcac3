/*
 * Handles clicks on drawer items by their type. Drawer actions are launched in the caller's
 * coroutine scope with the drawer state. Choosing a site also runs onSiteSelected in the view
 * model's scope on its dispatcher. Any other item type is ignored.
 */
package zentalio.consumer.navdrawer

import androidx.compose.material.DrawerState
import androidx.lifecycle.viewModelScope
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem
import zentalio.consumer.navdrawer.domain.NavDrawerItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavDrawerItemClickListener(
    private val scope: CoroutineScope,
    private val viewModel: NavDrawerViewModel,
    private val drawerState: DrawerState,
) : (NavDrawerDomainItem) -> Unit {

        override fun invoke(item: NavDrawerDomainItem) {
        when (item.type) {
            NavDrawerItemType.MEMBERBASE -> scope.launch { goToMyLearningAction(drawerState, viewModel) }
            NavDrawerItemType.SITE -> {
                scope.launch {
                    changeSiteAction(drawerState)
                }
                val siteId = item.id
                // This is a separate scope, so cancelling the UI scope does not cancel the site
                // change.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.onSiteSelected(siteId)
                }
            }
            NavDrawerItemType.SETTINGS -> scope.launch { goToSettingsAction(drawerState, viewModel) }

            else -> Unit
        }

    }

}
