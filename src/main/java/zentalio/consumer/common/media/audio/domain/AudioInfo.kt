package zentalio.consumer.common.media.audio.domain

import android.net.Uri

/** The audio to play: its url as text, the parsed uri, where to start (0-100) and the title shown in the notification. */
data class AudioInfo(
    val audio: String,
    val uri: Uri,
    val startPercent: Float = 0f,
    val title: String = "",
)
