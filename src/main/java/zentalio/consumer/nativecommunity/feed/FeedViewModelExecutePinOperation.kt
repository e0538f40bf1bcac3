/*
 * Runs a pin or unpin request for one post through the GraphQL repository, then updates the view
 * state from the outcome. Pin operations need the logged-in user's id and the current time, while
 * unpin operations need only the post id. A non-null id from extractPinnedPostId counts as
 * success: a snackbar is shown, post memory is applied and the feed is refreshed from page 1. A
 * null id or any thrown error is passed to reportPinFailure.
 */
package zentalio.consumer.nativecommunity.feed

import java.time.Instant
import java.time.format.DateTimeFormatter

internal suspend fun FeedViewModel.executePinOperation(
  postId: String,
  operation: FeedViewModel.PinOperation,
  successMessageRes: Int,
) {
  // Exceptions thrown by a repository call or by extractPinnedPostId are caught here, so they
  // reach reportPinFailure through onFailure.
  runCatching {
      when (operation) {
        FeedViewModel.PinOperation.PIN_TO_CHANNEL,
        FeedViewModel.PinOperation.PIN_TO_FEED -> {
          val userResponse = getLoggedInUser()
          // A missing user gives null rather than an exception, so it lands in onSuccess and is
          // reported there as the "no id" error.
          if (userResponse == null) {
            null
          } else {
            val userId = userResponse.id
            val pinnedAt = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
            when (operation) {
              FeedViewModel.PinOperation.PIN_TO_CHANNEL ->
                extractPinnedPostId(graphQLRepository.pinChannelPostToChannel(postId, pinnedAt, userId), operation)
              FeedViewModel.PinOperation.PIN_TO_FEED ->
                extractPinnedPostId(graphQLRepository.pinChannelPostToFeed(postId, pinnedAt, userId), operation)
              else -> throw IllegalStateException("Invalid operation for pin logic")
            }
          }
        }
        FeedViewModel.PinOperation.UNPIN_FROM_CHANNEL,
        FeedViewModel.PinOperation.UNPIN_FROM_FEED ->
          when (operation) {
            FeedViewModel.PinOperation.UNPIN_FROM_CHANNEL ->
              extractPinnedPostId(graphQLRepository.unpinChannelPostFromChannel(postId), operation)
            FeedViewModel.PinOperation.UNPIN_FROM_FEED ->
              extractPinnedPostId(graphQLRepository.unpinChannelPostFromFeed(postId), operation)
            else -> throw IllegalStateException("Invalid operation for unpin logic")
          }
      }
    }
    .onSuccess { postResponseId ->
      if (postResponseId != null) {
        // The snackbar is posted only when a success state exists, but applyPostMemory and the
        // refresh run either way.
        getSuccessState()?.let {
          viewStateLiveData.postValue(
            it.copy(
              snackbarMessage =
                resourceProvider.getStringById(successMessageRes)
            )
          )
        }
        applyPostMemory()
        onRefresh(CommunityPageType.FEED, 1)
      } else {
        val error = IllegalStateException("Pin/unpin returned no id")
        reportPinFailure(operation, error)
      }
    }
    .onFailure { error ->
      reportPinFailure(operation, error)
    }
}
