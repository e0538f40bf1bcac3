/*
 * Hosts one episode's screen. onCreate sets the Compose content inside the toolbar layout, sends
 * the view model's error commands to toasts, and starts loading only on a fresh creation.
 */
package zentalio.consumer.library.podcasts.episodes.details

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel

/** One podcast episode: its player, details and transcript. */
@AndroidEntryPoint
class EpisodeDetailsActivity : Hilt_EpisodeDetailsActivity() {

    private val viewModel: EpisodeDetailsViewModel by viewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var audioServiceManager: AudioServiceManager

    @Inject
    lateinit var toastUseCase: ToastUseCase

    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Hilt base class fills the @Inject fields while super.onCreate runs, so
        // audioServiceManager is already set when this content is built.
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) { EpisodeDetailsScreen(audioServiceManager) }
        }
        // Commands are observed with the activity as lifecycle owner, so toasts show only while it
        // is at least started.
        viewModel.viewCommand.observe(this) { handleViewCommand(this, it) }
        // lastNonConfigurationInstance is non-null after a configuration change, when the retained
        // view model has already loaded. Because of this check, init runs once per view model
        // rather than once per rotation.
        if (lastNonConfigurationInstance == null) viewModel.init(screenNavigation)
    }

    companion object {
        /**
         * The activity is passed in explicitly. Since the when covers the sealed ViewCommand, each
         * new subtype must be handled here.
         */
        fun handleViewCommand(activity: EpisodeDetailsActivity, command: EpisodeDetailsViewModel.ViewCommand) {
            when (command) {
                is EpisodeDetailsViewModel.ViewCommand.ShowError -> activity.toastUseCase.showToast(command.message)
            }
        }
    }
}
