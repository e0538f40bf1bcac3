package zentalio.consumer.common.media.video.captions

import com.squareup.moshi.Json

/** One caption language of a video and where its file is. */
data class CaptionTrack(
    @Json(name = "language") val code: String,
    @Json(name = "label") val label: String,
    @Json(name = "url") val url: String,
)

/** A video's caption languages, the one the member chose (none: captions off) and its text. */
data class CaptionsDomain(
    val tracks: List<CaptionTrack>,
    val selected: CaptionTrack? = null,
    val selectedContent: String? = null,
)
