/*
 * Builds a Compose screen with a View-based toolbar on top and the given content beneath it,
 * themed by the dark mode flag. composeToolbar creates and colours the ToolbarView and stores it
 * in the toolbarView field. It then lays the view out through toolbarContentScreen inside AppTheme
 * with a StatusBar, and starts observing the view model with the activity as lifecycle owner.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R

class ToolbarContentLayout(
    private val activity: ActivityOrFragment.AppActivity,
) {
    /**
     * This field is reassigned on every composition, and reading it before composeToolbar has run
     * once throws, because it is lateinit.
     */
    private lateinit var toolbarView: ToolbarView

    @Composable
    fun composeToolbar(
        toolbarViewModel: ToolbarViewModel,
        child: @Composable () -> Unit,
    ) {
        val lifecycleOwner = activity.activity
        // The ToolbarView is kept across recompositions and rebuilt only when the view model or
        // the dark mode flag changes, with colours chosen by the dark mode flag.
        toolbarView = remember(toolbarViewModel, ExperimentationFlag.DARK_MODE.enabled) {
            ToolbarView(toolbarViewModel, lifecycleOwner.layoutInflater, parent = null).also {
                if (ExperimentationFlag.DARK_MODE.enabled) {
                    it.titleText.setTextColor(ContextCompat.getColor(it.viewContext, R.color.white))
                    it.setContainerColor(R.color.charcoal_500)
                    it.setIconTint(R.color.white)
                } else {
                    it.titleText.setTextColor(
                        ContextCompat.getColor(it.viewContext, R.color.charcoal_400),
                    )
                    it.setContainerColor(R.color.white)
                    it.setIconTint(R.color.charcoal_400)
                }
            }
        }
        AppTheme(ExperimentationFlag.DARK_MODE.enabled) {
            StatusBar()
            toolbarContentScreen(toolbarView, toolbarViewModel) { child() }
        }
        // Keying the effect to the captured view restarts observation only when remember builds a
        // new ToolbarView, not on every recomposition.
        val observedView = toolbarView
        LaunchedEffect(observedView) {
            observedView.observeViewModel(lifecycleOwner = lifecycleOwner)
        }
    }

    companion object
}
