/*
 * Hosts a screen inside the navigation drawer, wrapped in the app theme, with a themed status bar
 * and a view-based toolbar above the content. Content builds one ToolbarView per ToolbarViewModel,
 * keeps it in toolbarView and hands it to NavDrawerContentScreen. That function gives the drawer
 * the toggle flow and a content lambda that lays out the toolbar over the screen content.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.navdrawer.NavDrawerScreen

/** Like [ToolbarContentLayout], with the screen and its toolbar inside the navigation drawer. */
class NavDrawerContentLayout(
    private val activity: ActivityOrFragment.AppActivity,
) {
    /**
     * Set on the first composition of Content; reading it before then throws, since it is
     * lateinit.
     */
    lateinit var toolbarView: ToolbarView

    /** Each value of [triggerToggle] opens a closed drawer or closes an open one. */
    @Composable
    fun Content(
        toolbarViewModel: ToolbarViewModel,
        triggerToggle: Flow<Unit>,
        content: @Composable () -> Unit,
    ) {
        val lifecycleOwner = activity.activity
        // remember keyed on toolbarViewModel keeps the same view across recompositions and builds
        // a new one only when a different view model is passed.
        toolbarView = remember(toolbarViewModel) {
            ToolbarView(toolbarViewModel, lifecycleOwner.layoutInflater, parent = null)
                .also { it.observeViewModel(lifecycleOwner = lifecycleOwner) }
        }
        // Dark mode follows the DARK_MODE experimentation flag, read on each composition.
        AppTheme(ExperimentationFlag.DARK_MODE.enabled) {
            StatusBar()
            NavDrawerContentScreen(toolbarView, toolbarViewModel, triggerToggle, content)
        }
    }
}

@Composable
fun NavDrawerContentScreen(
    toolbarView: ToolbarView,
    toolbarViewModel: ToolbarViewModel,
    triggerToggle: Flow<Unit>,
    content: @Composable () -> Unit,
) {
    // The drawer receives the toolbar and content as one lambda, so both sit inside the drawer
    // rather than beside it.
    NavDrawerScreen(triggerToggle, content = { toolbarContentScreen(toolbarView, toolbarViewModel, content) })
}
