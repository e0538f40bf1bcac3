/*
 * Shows episode details by observing the view model's state and drawing a loading screen until a
 * Success state arrives. Success passes the episode, bottom sheet and autoplay flag to
 * EpisodeDetailsFrame, routes transcript clicks and sheet dismissal back to the view model, and
 * forwards any toolbar configuration to a separate toolbar view model.
 */
package zentalio.consumer.library.podcasts.episodes.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.podcasts.episodes.details.compose.EpisodeDetailsFrame

@Composable
fun EpisodeDetailsScreen(
    audioServiceManager: AudioServiceManager
) {
    val viewModel: EpisodeDetailsViewModel = hiltViewModel()
    val toolbarViewModel: ToolbarViewModel = hiltViewModel()

    // Starts as null until the LiveData emits, and the null branch draws nothing meanwhile.
    val viewState by viewModel.viewState.observeAsState()

    // viewState is a delegated property, so the Success branch needs an explicit cast instead of a
    // smart cast.
    when (viewState) {
        EpisodeDetailsViewModel.ViewState.Loading -> {
            LoadingScreen()
        }

        is EpisodeDetailsViewModel.ViewState.Success -> {
            (viewState as EpisodeDetailsViewModel.ViewState.Success).run {

                EpisodeDetailsFrame(
                    podcastEpisode = podcastEpisode,
                    sheet = bottomSheet,
                    audioServiceManager = audioServiceManager,
                    pendingIntent = null,
                    shouldAutoPlay = shouldAutoPlay,
                    events = EpisodeDetailsEvents(
                        frameBody = { },
                        transcriptClicked = { transcriptUrl ->
                            viewModel.onEpisodeTranscriptClicked(transcriptUrl)
                        },
                        bottomSheetDismissed = {
                            viewModel.onBottomSheetDismissed()
                        }
                    )
                )

                // Runs during composition, so it repeats on each recomposition of this branch, and
                // a null configuration skips the call.
                toolbarConfiguration?.let {
                        toolbarViewModel.setConfiguration( it )
                }
            }
        }

        null -> {

        }
    }
}
