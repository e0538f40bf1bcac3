/*
 * Wraps the shared video screen for full-screen use and hands it an events object built from
 * lambdas that are remembered per caller events, so the object stays equal across recompositions.
 * MediaVideoWithForcedOrientation sits on top of it: it keeps an orientation in Compose state,
 * applies it on every composition, and substitutes a size callback that recomputes that
 * orientation before forwarding to the caller.
 */
package zentalio.consumer.common.media.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation
import zentalio.consumer.common.ui.compose.orientation.Orientation

/**
 * Full-screen video. The caller's events are forwarded through callbacks that are remembered per events instance.
 */
@Composable
fun MediaVideoFullScreen(
    source: MediaVideoSource,
    events: MediaVideoScreenEvents,
    isFullScreen: Boolean
) {
    // Each wrapper is rebuilt only when events stops being equal to the previous value; otherwise
    // the same lambda instance comes back, so the events object built below compares equal to the
    // one from the last composition.
    val fullScreenCallback: () -> Unit = remember(events) { { events.onFullScreenClicked() } }
    val closedCaptionsCallback: () -> Unit = remember(events) { { events.onClosedCaptionsClicked() } }
    val createExoPlayerCallback: (ExoPlayerCreateData) -> ExoPlayerUseCase = remember(events) { { events.createExoPlayerUseCase(it) } }
    val exoPlayerReleasedCallback: (ExoPlayerUseCase) -> Unit = remember(events) { { events.onExoPlayerReleased(it) } }
    val videoSizeChangedCallback: (Int, Int) -> Unit =
        remember(events) { { width, height -> events.onVideoSizeChanged(width, height) } }
    val routeSelectedCallback: () -> Unit = remember(events) { { events.onRouteSelected() } }
    val routeUnselectedCallback: () -> Unit = remember(events) { { events.onRouteUnselected() } }
    val errorCallback: (String) -> Unit = remember(events) { { events.onError(it) } }

    // A new instance is created on every composition, but since each field is a remembered lambda
    // it equals the previous one unless events changed.
    val eventsWithCallbacks = MediaVideoScreenEvents(
        onFullScreenClicked = fullScreenCallback,
        onClosedCaptionsClicked = closedCaptionsCallback,
        createExoPlayerUseCase = createExoPlayerCallback,
        onExoPlayerReleased = exoPlayerReleasedCallback,
        onVideoSizeChanged = videoSizeChangedCallback,
        onRouteSelected = routeSelectedCallback,
        onRouteUnselected = routeUnselectedCallback,
        onError = errorCallback
    )
    MediaVideoScreen(
        mediaVideoSource = source,
        events = eventsWithCallbacks,
        modifier = Modifier.fillMaxSize(),
        showControls = isFullScreen
    )
}

/**
 * Full-screen video that forces the screen orientation to the media's orientation.
 *
 * The orientation is kept in a mutable state so that it can be updated when the video size changes.
 */
@Composable
fun MediaVideoWithForcedOrientation(
    forceOrientation: ForceOrientation,
    media: MediaVideoSource,
    events: MediaVideoScreenEvents,
    isFullScreen: Boolean
) {
    // Seeded once from the media; after that only video-size reports change it.
    val mediaOrientationViaState = remember { mutableStateOf(media.getOrientation()) }
    // Runs on every composition, so writing the state below triggers recomposition and reapplies
    // the new orientation.
    forceOrientation.applyOrientation(mediaOrientationViaState.value)
    val onVideoSizeChanged: (Int, Int) -> Unit = remember(events) {
        { width, height ->
            mediaOrientationViaState.value = if (width > height) Orientation.LANDSCAPE else Orientation.PORTRAIT
            events.onVideoSizeChanged(width, height)
        }
    }
    // Because onVideoSizeChanged is remembered, this wrapper stays equal across recompositions and
    // MediaVideoFullScreen keeps its remembered callbacks.
    val eventsWithOrientation: MediaVideoScreenEvents = MediaVideoScreenEvents.withVideoSizeChanged(events, onVideoSizeChanged)
    MediaVideoFullScreen(media, eventsWithOrientation, isFullScreen)
}
