/*
 * Hosts the podcast details screen under the app toolbar and turns the view model's commands into
 * navigation. onCreate builds click handlers that forward to PodcastDetailsViewModel, sets the
 * toolbar title and composes the screen inside the toolbar layout. It also observes viewCommand,
 * and an OpenEpisode command makes handleViewCommand navigate to the episode's details with the
 * podcast's id and show type.
 */
package zentalio.consumer.library.podcasts.details

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.kajabiapp.R

/** One podcast: description and episodes by season; an episode opens its details. */
@AndroidEntryPoint
class PodcastDetailsActivity : Hilt_PodcastDetailsActivity() {

    private val viewModel: PodcastDetailsViewModel by viewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    /**
     * Built when the activity object is constructed, holding this activity, and used once
     * setContent runs.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val events = PodcastDetailsEvents(
            onReadMoreClicked = { viewModel.onReadMoreClicked() },
            onEpisodeClicked = { viewModel.onEpisodeClicked(it) },
            onSeasonPickerClicked = { viewModel.onSeasonPickerClicked() },
            onSeasonSelected = { viewModel.onSeasonSelected(it) }
        )
        setContent {
            val title = stringResource(R.string.podcasts)
            // Keyed on the title, the toolbar configuration is set on first composition and again
            // only if the string changes.
            LaunchedEffect(title) {
                toolbarViewModel.setConfiguration(ConfigurationHomeTitle(screenNavigation, false).apply { this.title = title })
            }
            toolbarContentLayout.composeToolbar(toolbarViewModel) { PodcastDetailsScreen(viewModel, events) }
        }
        // Observed with the activity as lifecycle owner, so commands are handled only while it is
        // at least started.
        viewModel.viewCommand.observe(this) { handleViewCommand(this, it) }
    }

    companion object {
        fun handleViewCommand(activity: PodcastDetailsActivity, command: PodcastDetailsViewModel.ViewCommand) {
            when (command) {
                is PodcastDetailsViewModel.ViewCommand.OpenEpisode -> activity.screenNavigation.navigate(
                    ScreenNavigation.Destination.EpisodeDetails(command.podcastId, command.episodeId, command.showType, false)
                )
            }
        }
    }
}
