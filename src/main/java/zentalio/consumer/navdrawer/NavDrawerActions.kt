/*
 * Suspending drawer actions that close the drawer first. The settings and library actions then
 * send a Navigate event through the view model's channel, only after close has returned, while
 * changeSiteAction only closes.
 */
package zentalio.consumer.navdrawer

import androidx.compose.material.DrawerState
import zentalio.consumer.common.nav.ScreenNavigation

internal suspend fun changeSiteAction(drawerState: DrawerState) {
    drawerState.close()
}

internal suspend fun goToSettingsAction(drawerState: DrawerState, viewModel: NavDrawerViewModel) {
    drawerState.close()
    viewModel.viewEventChannel.send(NavDrawerViewEvent.Navigate(ScreenNavigation.Destination.Settings))
}

internal suspend fun goToMyLearningAction(drawerState: DrawerState, viewModel: NavDrawerViewModel) {
    drawerState.close()
    viewModel.viewEventChannel.send(NavDrawerViewEvent.Navigate(ScreenNavigation.Destination.Library(isFullScreen = true)))
}
