/*
 * Shows the playback options screen: onCreate titles the shared toolbar, wires each switch to its
 * own toggle handler, then sets Compose content that draws the options frame inside the toolbar
 * layout once the view model's state is a Success.
 */
package zentalio.consumer.settings.playbackoptions

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.settings.playbackoptions.compose.PlaybackOptionsFrame
import zentalio.kajabiapp.R

@AndroidEntryPoint
class PlaybackOptionsActivity : Hilt_PlaybackOptionsActivity() {

    /**
     * Holds the Lazy itself rather than delegating to it, so the view model is created only on the
     * first read of value, which happens during composition.
     */
    @JvmField
    val viewModel = viewModels<PlaybackOptionsViewModel>()
    private val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because screenNavigation is injected inside the base class's onCreate.
        super.onCreate(savedInstanceState)
        toolbarViewModel.setConfiguration(
            ConfigurationHomeTitle(screenNavigation, false).apply { title = getString(R.string.playback_options) }
        )
        val events = PlaybackOptionsEvents(
            onContinuousPlaybackChanged = PlaybackOptionsToggleHandler(this, CONTINUOUS_PLAYBACK) as (Boolean) -> Unit,
            onAutoplayChanged = PlaybackOptionsToggleHandler(this, AUTOPLAY) as (Boolean) -> Unit
        )
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                // observeAsState starts from the LiveData's current value, which the view model
                // sets to Success at construction, so the frame shows on the first composition.
                val state = viewModel.value.viewState.observeAsState().value
                if (state is PlaybackOptionsViewModel.ViewState.Success) {
                    PlaybackOptionsFrame(state.domain, events)
                }
            }
        }
    }

    private companion object {
        /** The toggle handler's kinds. */
        const val CONTINUOUS_PLAYBACK = 0
        const val AUTOPLAY = 1
    }
}
