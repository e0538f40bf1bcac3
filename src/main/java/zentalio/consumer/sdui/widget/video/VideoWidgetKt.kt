/*
 * Shows a video widget whose state comes from a view model keyed by the domain id. The widget
 * shows a black box until a video source exists, then a thumbnail that opens a dialog player, or a
 * full-screen dialog when the state says so. Casting commands from the view model are relayed to
 * the host's MediaFeatureCasting only while both the owner and casting references resolve.
 * Disposal effects clean up the player and the play tracking when keys change or the widget leaves
 * composition.
 */
package zentalio.consumer.sdui.widget.video

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.sdui.widget.video.compose.VideoBoxBlack
import zentalio.consumer.sdui.widget.video.compose.VideoDialog
import zentalio.consumer.sdui.widget.video.compose.VideoThumbnailBox
import zentalio.consumer.sdui.widget.video.compose.showVideoFullScreenDialog
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain

/**
 * A video's thumbnail; a tap plays it in a dialog, from which it can go full screen. Casting
 * events go to the host's MediaFeatureCasting.
 */
@Composable
fun VideoWidget(
    domain: VideoWidgetDomain,
    ownerRef: () -> AppCompatActivity?,
    castingUseCaseRef: () -> MediaFeatureCasting?,
    screenIntent: () -> ScreenIntent?,
) {
    val viewModel = hiltViewModel<VideoWidgetViewModel>()
    // The state is null until the view model has produced state for this id, so every read below
    // is null-safe.
    val state by viewModel.viewStateFlow(domain.id).collectAsState()
    // Plain remember, not rememberSaveable, so an open dialog does not survive recreation of the
    // composition.
    val isOpen = remember { mutableStateOf(false) }

    // This reruns only when domain stops being equal to its previous value, and the earlier load
    // is cancelled first.
    LaunchedEffect(domain) { viewModel.load(domain) }

    // The position is saved when the widget leaves the screen; the play tracking of its source is
    // dropped, so showing it again counts as a first play.
    DisposableEffect(domain.id, effect = videoWidgetPlayerDisposal(viewModel, domain))
    val sourceId = state?.videoSource?.id
    // The onDispose lambda captures the previous sourceId, so switching sources clears tracking
    // for the old id. A null id skips the cleanup.
    DisposableEffect(sourceId) {
        onDispose {
            sourceId?.let {
                viewModel.playingVideoTracker.lastPlayTimes.remove(it)
                viewModel.playingVideoTracker.playedVideos.remove(it)
                Logger.logDebug("Video ${domain.id} tracking reset")
            }
        }
    }

    val owner = ownerRef()
    val casting = castingUseCaseRef()
    // Keying the effect on owner and casting means a change disposes the old observer before a new
    // one is added, so commands are never delivered twice.
    if (owner != null && casting != null) {
        DisposableEffect(owner, casting) {
            val observer = Observer<VideoWidgetViewModel.ViewCommand> { command ->
                when (command) {
                    VideoWidgetViewModel.ViewCommand.OnCastingStart -> casting.startCasting()
                    VideoWidgetViewModel.ViewCommand.OnCastingStop -> casting.stopCasting()
                }
            }
            // LiveData delivers only while owner is at least STARTED and drops this observer when
            // owner is destroyed.
            viewModel.viewCommands.observe(owner, observer)
            onDispose { viewModel.viewCommands.removeObserver(observer) }
        }
    }

    val videoSource = state?.videoSource
    if (videoSource == null) {
        // No URL, or the source is not built yet.
        VideoBoxBlack()
        return
    }

    // A null effective URI falls back to Uri.EMPTY, so the thumbnail still renders. A tap only
    // flips isOpen.
    VideoThumbnailBox(
        videoUri = videoSource.getEffectiveUri() ?: Uri.EMPTY,
        imageUrl = domain.thumbnailUrl,
        imageLayout = domain.layout,
    ) { isOpen.value = true }

    // Keyed on viewModel and domain, so the player factory and callbacks are rebuilt only when
    // either changes, not on every recomposition.
    val events = remember(viewModel, domain) {
        MediaVideoScreenEvents(
            onFullScreenClicked = { VideoWidgetCommandAction(viewModel, domain, 0).invoke() },
            onClosedCaptionsClicked = {},
            createExoPlayerUseCase = videoWidgetPlayerFactory(viewModel, domain),
            onExoPlayerReleased = videoWidgetPlayerRelease(viewModel, domain),
            onRouteSelected = { VideoWidgetCommandAction(viewModel, domain, 1).invoke() },
            onRouteUnselected = { VideoWidgetCommandAction(viewModel, domain, 2).invoke() },
            onError = videoWidgetMessageHandler(),
        )
    }

    // Full screen takes precedence over the dialog, whatever isOpen holds.
    if (state?.isFullScreen == true) {
        // The orientation is computed once per videoSource, not on each recomposition.
        showVideoFullScreenDialog(
            videoItem = videoSource,
            preferredVideoOrientation = remember(videoSource) { videoSource.getOrientation() },
            onDismiss = { VideoWidgetStopAction(viewModel, domain, isOpen, 1).invoke() },
            ownerRef = ownerRef,
            events = events,
        )
    } else if (isOpen.value) {
        VideoDialog(videoSource, events) { VideoWidgetStopAction(viewModel, domain, isOpen, 0).invoke() }
    }
}
