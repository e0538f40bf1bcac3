package zentalio.consumer.common.media.video

import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase

/**
 * Equality compares the lambda references, which lets an instance serve as a remember key. The
 * size and quality callbacks default to no-ops.
 */
data class MediaVideoScreenEvents(
    val onFullScreenClicked: () -> Unit,
    val onClosedCaptionsClicked: () -> Unit,
    val createExoPlayerUseCase: (ExoPlayerCreateData) -> ExoPlayerUseCase,
    val onExoPlayerReleased: (ExoPlayerUseCase) -> Unit,
    val onVideoSizeChanged: (width: Int, height: Int) -> Unit = { _, _ -> },
    val onRouteSelected: () -> Unit,
    val onRouteUnselected: () -> Unit,
    val onError: (String) -> Unit,
    val onQualitySelected: (Any) -> Unit = { _ -> }
) {
    companion object {
        /**
         * Copies every other callback, onQualitySelected included, and replaces only the size
         * handler.
         */
        fun withVideoSizeChanged(
            events: MediaVideoScreenEvents,
            newCallback: (Int, Int) -> Unit
        ): MediaVideoScreenEvents = MediaVideoScreenEvents(
            onFullScreenClicked = events.onFullScreenClicked,
            onClosedCaptionsClicked = events.onClosedCaptionsClicked,
            createExoPlayerUseCase = events.createExoPlayerUseCase,
            onExoPlayerReleased = events.onExoPlayerReleased,
            onVideoSizeChanged = newCallback,
            onRouteSelected = events.onRouteSelected,
            onRouteUnselected = events.onRouteUnselected,
            onError = events.onError,
            onQualitySelected = events.onQualitySelected
        )
    }
}
