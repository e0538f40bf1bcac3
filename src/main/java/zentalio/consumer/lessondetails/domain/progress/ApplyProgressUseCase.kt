package zentalio.consumer.lessondetails.domain.progress

import javax.inject.Inject
import zentalio.consumer.common.media.video.pieces.MediaPersistPosition

/** Seeds the saved position of a lesson's video from the progress the server reports. */
class ApplyProgressUseCase @Inject constructor(val progressRepository: MediaPersistPosition)
