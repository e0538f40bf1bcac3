package zentalio.consumer.sdui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.PullToRefresh
import zentalio.consumer.customscreen.ScreenWidgetsContent

/**
 * The home tab: the server's home screen widgets, refreshed by pulling down.
 */
@Composable
fun HomeScreen(args: HomeScreenArgs) {
    val viewModel = hiltViewModel<HomeViewModel>()
    when (val state = viewModel.viewState.observeAsState().value) {
        is HomeViewModel.ViewState.Success -> PullToRefresh(onRefresh = { viewModel.refresh() }) {
            ScreenWidgetsContent(state.domain, args)
        }
        // An empty or failed home draws nothing; the error is shown through viewCommand.
        HomeViewModel.ViewState.Empty -> Unit
        HomeViewModel.ViewState.Loading, null -> LoadingScreen()
    }
}
