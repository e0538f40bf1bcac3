/*
 * Maps a network lesson variant to a media-player variant, keeping only its url.
 */
package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import zentalio.consumer.common.media.video.pieces.MediaVariant
import zentalio.consumer.common.network.lessondetails.data.Variant

class MediaVariantUseCase @Inject constructor() {
    fun toMediaVariant(variant: Variant) = MediaVariant(variant.url)
}
