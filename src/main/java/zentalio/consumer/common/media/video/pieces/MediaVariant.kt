package zentalio.consumer.common.media.video.pieces

/** One rendition of a video. */
data class MediaVariant(val url: String)
