/*
 * Observes the view model's state, using LOADING as the value until the first state arrives. Every
 * state sets the toolbar configuration during composition. Only Success draws the course, and it
 * adds the up-next modal when that state asks for it.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.coursedetails.ClickActions
import zentalio.consumer.coursedetails.CourseDetailsViewModel

/** The course screen: the toolbar of the current state and, once loaded, the course. */
@Composable
fun CourseDetailsScreen(viewModel: CourseDetailsViewModel, toolbarViewModel: ToolbarViewModel, clickActions: ClickActions) {
    when (val state = viewModel.state.observeAsState(CourseDetailsViewModel.LOADING).value) {
        is CourseDetailsViewModel.ViewState.Loading -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        is CourseDetailsViewModel.ViewState.Empty -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        is CourseDetailsViewModel.ViewState.Success -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            CourseDetailsFrame(state.courseDetails, clickActions, state.expandableText, state.courseDetails.showUpgrade)
            // Emitted after the frame so it draws above it. Dismissing the modal goes to
            // onTertiaryClick, and its button goes to the same upgrade action as the upgrade
            // section.
            if (state.showUpNextModal) CourseDetailsUpNextModal(clickActions.onTertiaryClick, clickActions.onPrimaryClick)
        }
    }
}
