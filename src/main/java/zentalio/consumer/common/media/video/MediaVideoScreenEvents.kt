/*
 * Bundles the video screen's callbacks into one value that composables pass down and use as a
 * remember key. withVideoSizeChanged produces a copy that differs only in the size callback and
 * keeps the other nine references as they are, so equality still follows them.
 */
package zentalio.consumer.common.media.video

import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase

/**
 * Equality compares the lambda references, which lets an instance serve as a remember key. The
 * size, quality and dialog-dismissed callbacks default to no-ops.
 */
data class MediaVideoScreenEvents(
    @JvmField val onFullScreenClicked: () -> Unit,
    @JvmField val onClosedCaptionsClicked: () -> Unit,
    @JvmField val createExoPlayerUseCase: (ExoPlayerCreateData) -> ExoPlayerUseCase,
    @JvmField val onExoPlayerReleased: (ExoPlayerUseCase) -> Unit,
    @JvmField val onVideoSizeChanged: (width: Int, height: Int) -> Unit = { _, _ -> },
    @JvmField val onRouteSelected: () -> Unit,
    @JvmField val onRouteUnselected: () -> Unit,
    @JvmField val onError: (String) -> Unit,
    @JvmField val onQualitySelected: (Any) -> Unit = { _ -> },
    @JvmField val onDialogDismissed: () -> Unit = {}
) {
    companion object {
        /**
         * Copies every field by reference and replaces only onVideoSizeChanged, so two calls with
         * the same events and the same newCallback give equal results.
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
            onQualitySelected = events.onQualitySelected,
            onDialogDismissed = events.onDialogDismissed
        )
    }
}
