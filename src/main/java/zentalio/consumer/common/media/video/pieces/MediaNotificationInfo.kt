package zentalio.consumer.common.media.video.pieces

import android.app.PendingIntent

/** What the playback notification shows, and the screen its tap opens; no [intent] means no notification. */
class MediaNotificationInfo {
    var title: String? = null
    var description: String? = null
    var posterImageUrl: String? = null
    var intent: PendingIntent? = null
}
