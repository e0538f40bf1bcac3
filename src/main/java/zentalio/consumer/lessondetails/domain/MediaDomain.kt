/*
 * Bundles one post's media data: its type, optional video and audio sources, required captions,
 * and optional image and fallback video URLs.
 */
package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.network.lessondetails.data.PostType

data class MediaDomain(
    val postType: PostType,
    val video: MediaVideoSource?,
    val audio: MediaAudioSource?,
    val captions: CaptionsDomain,
    val imageUrl: String?,
    val videoFallbackUrl: String?
)
