package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource
import zentalio.consumer.common.resource.UriUseCase

/**
 * Keeps the bad-video markers next to the helpers for building a video source and its URI.
 */
class LessonDomainRecoverBadVideoUseCase(
    val createMediaVideoSource: CreateMediaVideoSource,
    val uriUseCase: UriUseCase,
) {
    companion object {
        // Renderer and MIME type markers of bad videos
        val badVideoCodecs = listOf(
            "MediaCodecVideoRenderer",
            "video/dolby-vision",
        )
    }
}
