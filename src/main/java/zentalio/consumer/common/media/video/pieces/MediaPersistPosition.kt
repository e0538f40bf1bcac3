package zentalio.consumer.common.media.video.pieces

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

/** Remembers, per video uri, how far (0-1) it was watched, so a new player resumes there. */
@Singleton
class MediaPersistPosition @Inject constructor() {
    private val progressByUri = mutableMapOf<String, Float>()

    fun savePosition(uri: Uri?, progress: Float) {
        uri ?: return
        // A finished video starts over next time.
        if (progress >= 0.99f) progressByUri.remove(uri.toString()) else progressByUri[uri.toString()] = progress
    }

    /** The position to resume at in ms; 0 when nothing is saved or the duration is not known yet. */
    fun positionFor(uri: Uri?, totalDuration: Long): Long {
        val progress = uri?.let { progressByUri[it.toString()] } ?: return 0L
        return if (totalDuration > 0) (progress * totalDuration).toLong() else 0L
    }
}
