package zentalio.consumer.navdrawer

import zentalio.consumer.common.nav.ScreenNavigation

/**
 * One-off requests from the drawer's view model to NavDrawerScreen.
 */
sealed class NavDrawerViewEvent {
    /** The site list should be fetched again from the server. */
    data object DrawerReloadNeeded : NavDrawerViewEvent()

    data class Navigate(val destination: ScreenNavigation.Destination) : NavDrawerViewEvent()
}

/** The drawer position as the screen reports it to the view model. */
enum class InternalDrawerState {
    Open,
    Closed,
}
