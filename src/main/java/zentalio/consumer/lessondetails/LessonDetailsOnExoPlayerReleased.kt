package zentalio.consumer.lessondetails

import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase

fun onExoPlayerReleasedAction(model: LessonDetailsViewModel, exoPlayer: ExoPlayerUseCase) {
    // Hands the released player on and also requests the full-screen state.
    updateVideoData(model, exoPlayer = exoPlayer, setFullScreenState = true)
}
