/*
 * Renders the library screen from Hilt-provided view models. The observed view state chooses
 * between the tab frame and a loading placeholder. On success, the toolbar view model also
 * receives the state's toolbar configuration. The args lambdas supply the toast use case and
 * resource provider.
 */
package zentalio.consumer.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.compose.LibraryFrame

@Composable
internal fun LibraryScreen(
    args: LibraryScreenArgs
) {
    val viewModel = hiltViewModel<LibraryViewModel>()
    val toolbarViewModel = hiltViewModel<ToolbarViewModel>()
    val viewState by viewModel.viewState.observeAsState()
    // Called on every recomposition, not only the first.
    viewModel.verifyHasData()
    // A delegated property can't be smart cast, so the local copy lets the when branches use
    // Success members.
    val localViewState = viewState
    when (localViewState) {
        is LibraryViewModel.ViewState.Success -> {
            LibraryFrame(
                tabs = localViewState.tabs,
                tuc = args.toastUseCaseRef(),
                resourceProvider = args.resourceProvider()
            )
            // Runs during composition, so it repeats on each recomposition in the Success state; a
            // null configuration leaves the toolbar unchanged.
            localViewState.toolbarConfiguration?.let { toolbarViewModel.setConfiguration(it) }
        }

        null -> LoadingScreen()

    }
}
