package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource
import zentalio.consumer.common.resource.UriUseCase
import javax.inject.Inject

/**
 * Keeps the bad-video markers next to the helpers for building a video source and its URI.
 */
class LessonDomainRecoverBadVideoUseCase @Inject constructor(
    val createMediaVideoSource: CreateMediaVideoSource,
    val uriUseCase: UriUseCase,
) {
    /**
     * A video the device can't decode (the player's [message] names a bad codec) switches to the
     * lesson's fallback file; null when there is nothing to switch to.
     */
    fun recover(lessonDetails: LessonDetailsDomain, message: String): LessonDetailsDomain? {
        if (badVideoCodecs.none { message.contains(it) }) return null
        val fallback = lessonDetails.media.videoFallbackUrl ?: return null
        val old = lessonDetails.media.video
        val video = createMediaVideoSource(uriUseCase.parse(fallback), old?.albumInfo?.title, old?.albumInfo?.posterImageUrl, old?.subtitles)
        return lessonDetails.copy(media = lessonDetails.media.copy(video = video))
    }

    companion object {
        // Renderer and MIME type markers of bad videos
        val badVideoCodecs = listOf(
            "MediaCodecVideoRenderer",
            "video/dolby-vision",
        )
    }
}
