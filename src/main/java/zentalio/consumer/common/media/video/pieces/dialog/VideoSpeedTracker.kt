package zentalio.consumer.common.media.video.pieces.dialog

import javax.inject.Inject
import javax.inject.Singleton

/** The speed last picked, kept for every player the app opens afterwards. */
@Singleton
internal class VideoSpeedTracker @Inject constructor() {
    var currentSpeed: Float = 1f
}
