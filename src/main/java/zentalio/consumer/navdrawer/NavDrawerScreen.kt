/*
 * Wraps screen content in a modal drawer and keeps its open or closed state in step with
 * NavDrawerViewModel. Toggle requests from triggerToggle go to the view model, whose events flow
 * the composable answers by opening or closing the drawer, and each settled drawer value is
 * written back through updateDrawerState. View events either reload the drawer data after closing
 * it or navigate through the ScreenNavigation that screenNavigationRef returns. Item and logo
 * clicks always close the drawer before their action runs.
 */
package zentalio.consumer.navdrawer

import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.Flow
import zentalio.consumer.common.nav.ScreenNavigation
import kotlinx.coroutines.launch

/** The drawer around [content] in the holders' shape, with no screen navigation for the items that navigate. */
@Composable
fun NavDrawerScreen(triggerToggle: Flow<Unit>, content: @Composable () -> Any?, modifier: Modifier) {
    // The lambda discards the return value of content so that it matches the Unit-typed overload.
    NavDrawerScreen(triggerToggle, { content() }, modifier, screenNavigationRef = { null })
}

@Composable
fun NavDrawerScreen(
    triggerToggle: Flow<Unit>,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    screenNavigationRef: () -> ScreenNavigation? = { null },
) {
    val viewModel: NavDrawerViewModel = hiltViewModel()

    val viewState by viewModel.viewState.observeAsState(NavDrawerViewModel.INITIAL_STATE)
    val scope = rememberCoroutineScope()
    val drawerStateFromVm by viewModel.drawerStateFlow.collectAsState()
    // The view model's value only seeds the drawer once; later changes reach it through the
    // LaunchedEffect keyed on drawerStateFromVm.
    val drawerState = rememberDrawerState(initialValue = drawerStateFromVm)

    LaunchedEffect(Unit) {
        // The emitted value is ignored; each emission only asks the view model to toggle.
        triggerToggle.collect { toggle ->
            viewModel.toggleDrawerState()
        }
    }

    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect { event ->
            if (event is NavDrawerViewEvent.DrawerReloadNeeded) {
                // Snapping after the animated close leaves the drawer settled at Closed before
                // loadNavDrawerDomain reloads its data.
                drawerState.close()
                drawerState.snapTo(DrawerValue.Closed)
                viewModel.loadNavDrawerDomain()
            } else if (event is NavDrawerViewEvent.Navigate) {
                // With the one-argument overload or the default reference, this returns null, so
                // the navigation is skipped.
                screenNavigationRef()?.navigate(event.destination)
            }
        }
    }

    // Each toggle the view model accepts opens a closed drawer or closes an open one.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            if (drawerState.isOpen) drawerState.close() else drawerState.open()
        }
    }

    // The view model closes the drawer by setting its state, e.g. after a site change. Closing an
    // already closed drawer would interrupt the reload collector's own close above.
    LaunchedEffect(drawerStateFromVm) {
        if (drawerStateFromVm == DrawerValue.Closed && drawerState.isOpen) drawerState.close()
    }

    LaunchedEffect(drawerState) {
        // Each change of currentValue is mapped to the view model's InternalDrawerState, Open for
        // Open and Closed for any other value.
        snapshotFlow { drawerState.currentValue }
            .collect { newState ->
                val newDrawerState =
                    if (newState == DrawerValue.Open) {
                        InternalDrawerState.Open
                    } else {
                        InternalDrawerState.Closed
                    }
                viewModel.updateDrawerState(newDrawerState)
            }
    }

    // Error renders the content without the drawer.
    when (val state = viewState) {
        is NavDrawerViewModel.ViewState.Success -> {
            // Swipe gestures are enabled only while the drawer is open, so it can be swiped shut
            // but not dragged open from the edge.
            val isDrawerOpen = drawerState.currentValue == DrawerValue.Open
            ModalDrawer(
                drawerState = drawerState,
                gesturesEnabled = isDrawerOpen,
                drawerShape = RectangleShape,
                drawerElevation = 16.dp,
                modifier = modifier,
                content = content,
                drawerContent = {
                    NavDrawerFrame(
                        modifier = Modifier,
                        domain = state.domain,
                        events =
                            NavDrawerEvents(
                                onItemClick = { context ->
                                    scope.launch {
                                        // The click listener runs from invokeOnCompletion, after
                                        // the close finishes or is cancelled, and a new listener
                                        // is built for each click from scope, viewModel and
                                        // drawerState.
                                        drawerState.close()
                                    }.invokeOnCompletion {
                                        NavDrawerItemClickListener(scope, viewModel, drawerState)(context)
                                    }
                                },
                                onHeaderIconClick = {
                                    scope.launch {
                                        drawerState.close()
                                    }.invokeOnCompletion {
                                        // As with the items, the logo navigation waits for the
                                        // close coroutine to complete.
                                        viewModel.logoNavigateTo()
                                    }
                                },
                            ),
                    )
                },
            )
        }
        is NavDrawerViewModel.ViewState.Error -> content()
    }
}
