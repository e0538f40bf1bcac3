/*
 * Turns the view model's state into the toolbar and the module frame, and routes user actions back
 * to the view model.
 */
package zentalio.consumer.moduledetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.moduledetails.compose.ModuleDetailsFrame
import zentalio.consumer.moduledetails.domain.LessonClickedDomain

/** The module screen: the toolbar of the current state and, once loaded, the module. */
@Composable
fun ModuleDetailsScreen(viewModel: ModuleDetailsViewModel, toolbarViewModel: ToolbarViewModel) {
    // Keyed on the view model, so the same events object survives recompositions and is rebuilt
    // only for a new view model.
    val events = remember(viewModel) {
        // Retry pushes Refresh straight into viewCommands, and the last played lesson is rebuilt
        // as a LessonClickedDomain carrying the view model's productId.
        ModuleDetailsEvents(
            onLessonClicked = viewModel::onLessonClicked,
            onModuleClicked = ModuleDetailsClickHandler(viewModel, 1),
            onReadMoreOrLessClicked = viewModel::onReadMoreOrLessClicked,
            onTextLayout = ModuleDetailsClickHandler(viewModel, 2),
            onLockingPostClicked = ModuleDetailsClickHandler(viewModel, 3),
            onLastPlayedLessonClicked = { lesson ->
                ModuleDetailsClickHandler(viewModel, 0).invoke(
                    LessonClickedDomain(viewModel.productId, lesson.lessonId, lesson.postType, lesson.publishedState, lesson.categoryId)
                )
            },
            onRetryClicked = { viewModel.viewCommands.value = ModuleDetailsViewModel.ViewCommand.Refresh },
        )
    }
    when (val state = viewModel.viewState.observeAsState().value) {
        is ModuleDetailsViewModel.ViewState.Success -> {
            // The toolbar configuration is set again on every recomposition of this branch, not
            // only when the state changes.
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            ModuleDetailsFrame(state.module, state.lastPlayedLesson, events, state.expandableText)
        }
        is ModuleDetailsViewModel.ViewState.Loading -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        is ModuleDetailsViewModel.ViewState.Empty -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        // observeAsState yields a nullable value; with no state, nothing is set or drawn.
        null -> Unit
    }
}
