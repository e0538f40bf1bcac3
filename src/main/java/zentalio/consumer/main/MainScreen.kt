/*
 * Renders the main screen from the view model's observed state: Success draws the frame and pushes
 * its toolbar configuration, Empty only sets the toolbar, Loading shows a loading screen, and any
 * other state draws nothing.
 */
package zentalio.consumer.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.community.CommunityScreenArgs
import zentalio.consumer.library.LibraryScreenArgs
import zentalio.consumer.main.compose.MainFrame
import zentalio.consumer.sdui.home.HomeScreenArgs

@Composable
fun MainScreen(
    viewModel: MainViewModel,
    toolbarViewModel: ToolbarViewModel,
    args: HomeScreenArgs,
    libraryArgs: LibraryScreenArgs,
    communityArgs: CommunityScreenArgs,
    events: MainEvents,
) {
    // Before the LiveData emits, the observed value is null and falls to the else branch, so
    // nothing is drawn.
    when (val state = viewModel.viewState.observeAsState().value) {
        is MainViewModel.ViewState.Success -> {
            MainFrame(state.mainDomain, args, libraryArgs, communityArgs, events)
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }
        is MainViewModel.ViewState.Empty -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }
        MainViewModel.ViewState.Loading -> {
            LoadingScreen()
        }
        else -> {}
    }

}
