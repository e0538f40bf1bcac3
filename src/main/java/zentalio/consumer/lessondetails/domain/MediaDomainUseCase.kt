package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource
import zentalio.consumer.common.network.lessondetails.data.Post
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.resource.UriUseCase

/**
 * A lesson's playable media: video lessons get a video source (the post's video url, else its media's
 * first file) with the chosen captions, audio lessons an audio source.
 */
class MediaDomainUseCase @Inject constructor(
    private val createMediaVideoSource: CreateMediaVideoSource,
    private val uriUseCase: UriUseCase,
) {
    operator fun invoke(post: Post, captionsDomain: CaptionsDomain): MediaDomain {
        val url = post.videoUrl ?: post.media?.variants?.firstOrNull()?.url
        val image = post.posterImageUrl ?: post.media?.thumbnailUrl
        return MediaDomain(
            postType = post.postType,
            video = url?.takeIf { post.postType == PostType.VIDEO }?.let {
                createMediaVideoSource(uriUseCase.parse(it), post.title, image, captionsDomain.selectedContent)
            },
            audio = url?.takeIf { post.postType == PostType.AUDIO }?.let { MediaAudioSource(it, uriUseCase.parse(it)) },
            captions = captionsDomain,
            imageUrl = image,
            videoFallbackUrl = post.media?.variants?.lastOrNull()?.url?.takeIf { it != url },
        )
    }
}
