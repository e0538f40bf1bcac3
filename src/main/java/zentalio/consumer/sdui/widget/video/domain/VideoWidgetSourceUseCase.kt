/*
 * Builds the playable media source for a video widget by parsing its video URL and attaching the
 * thumbnail as the poster.
 */
package zentalio.consumer.sdui.widget.video.domain

import javax.inject.Inject
import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.resource.UriUseCase

class VideoWidgetSourceUseCase @Inject constructor(
    private val createMediaVideoSource: CreateMediaVideoSource,
    private val uriUseCase: UriUseCase,
) {
    /** A playable source exists only when the widget carries a video URL. */
    operator fun invoke(domain: VideoWidgetDomain): MediaVideoSource? =
        domain.videoUrl?.takeIf { it.isNotEmpty() }?.let {
            // An empty URL gets the same result as a missing one, null; the thumbnail URL may
            // itself be null and is passed through as given.
            createMediaVideoSource(uriUseCase.parse(it), posterImageUrl = domain.thumbnailUrl)
        }
}
