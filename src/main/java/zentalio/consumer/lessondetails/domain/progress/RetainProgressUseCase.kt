/*
 * Saves a player's progress against a video's Uri when the player knows its length, and returns
 * that progress with isValid telling whether anything was saved.
 */
package zentalio.consumer.lessondetails.domain.progress

import android.net.Uri
import javax.inject.Inject
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.MediaPersistPosition
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain

/** Keeps how far the lesson's video played, so the next player of the same video resumes there. */
class RetainProgressUseCase @Inject constructor(private val mediaPersistPosition: MediaPersistPosition) {
    fun saveProgressForChapter(
        uri: Uri,
        exoPlayer: ExoPlayerUseCase,
        @Suppress("UNUSED_PARAMETER") lessonDetails: LessonDetailsDomain,
        @Suppress("UNUSED_PARAMETER") bundle: LessonDetailsBundle,
    ): ProgressValue {
        // A zero or negative duration means the length is unknown, so nothing is saved and
        // ProgressValue(0f, false) comes back.
        if (exoPlayer.duration <= 0) return ProgressValue()
        return ProgressValue(exoPlayer.progress, true).also { mediaPersistPosition.savePosition(uri, it.progress) }
    }
}
