/*
 * Soft-deletes a post by sending the current UTC time as its deletion timestamp, then removes the
 * post whose id the server echoes back from the current success feed. A missing user, a thrown
 * error or a response without an id all yield null, and then no state is posted.
 */
package zentalio.consumer.nativecommunity.feed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.time.DateTimeFormat

internal suspend fun FeedViewModel.onDeletePostClicked(postId: String) {
    val deletedPostResultId = runCatching {
        val user = getLoggedInUser() ?: return@runCatching null
        // The timestamp is formatted in the UTC zone whatever the device's time zone is, using the
        // pattern held by DateTimeFormat.UTC.
        val currentUTCTime = DateTimeFormatter.ofPattern(DateTimeFormat.UTC.value)
            .withZone(ZoneOffset.UTC)
            .format(Instant.now())
        val response = graphQLRepository.deletePost(
            postId = postId,
            deletedAtUtcTime = currentUTCTime
        )
        response.data?.updateChannelPostByPk?.id
    }.getOrNull()

    getSuccessState()?.let { successFeed ->
        val channelPostsDomain = successFeed.feedDomain.channelPosts
        if (deletedPostResultId != null) {
            Logger.logDebug("Deleted post with postId - $deletedPostResultId")
            val posts = channelPostsDomain?.posts

            // Posts are filtered by the id returned from the server, not by the requested one. A
            // null posts list ends the update through return@let.
            val updatedPosts = posts?.filterNot { post ->
                post?.id == deletedPostResultId
            } ?: return@let
            val updatedChannelPosts = channelPostsDomain?.copy(posts = updatedPosts)
            val updatedFeedDomain = successFeed.feedDomain.copy(
                channelPosts = updatedChannelPosts
            )
            val updatedState = successFeed.copy(
                feedDomain = updatedFeedDomain,
            )

            viewStateLiveData.postValue(updatedState)
        }
    }
}
