package zentalio.consumer.lessondetails.domain

import android.net.Uri

/** The audio of an audio lesson. */
data class MediaAudioSource(val url: String, val uri: Uri)
