package zentalio.consumer.lessondetails

import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase

fun onExoPlayerReleasedAction(model: LessonDetailsViewModel, exoPlayer: ExoPlayerUseCase) {
    // Hands the released player on to the view model, which detaches it if it is still current.
    model.onExoPlayerReleased(exoPlayer)
}
