/*
 * Routes feed UI callbacks to FeedViewModel, picking the action from the id fixed at construction
 * and casting the single untyped argument to the type that action expects, so an argument of the
 * wrong type throws ClassCastException. Most actions either post a navigation ViewCommand to
 * pinEvent or launch a view-model suspend function on viewModel.dispatcher inside viewModelScope.
 * A few post a copied Success state straight to viewStateLiveData. Any id outside 0 to 12 is the
 * scroll-position callback, which decides whether to load another feed page.
 */
package zentalio.consumer.nativecommunity.feed

import androidx.lifecycle.viewModelScope
import zentalio.consumer.nativecommunity.feed.FeedViewModel.PinOperation
import zentalio.consumer.nativecommunity.feed.FeedViewModel.ViewCommand
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R
import kotlinx.coroutines.launch

/**
 * Implements Function1 so one instance can be passed wherever a one-argument lambda is expected;
 * the id chooses which branch of invoke runs on every call.
 */
class FeedPostActionHandler(
    private val viewModel: FeedViewModel,
    private val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as Post
                val pinEvent = this_.viewModel.pinEvent
                val postId = p1.id
                // A blank id skips the pinned-post lookup and the click handling and goes straight
                // to the details screen.
                if (postId.isBlank()) {
                    pinEvent.postValue(ViewCommand.LaunchPostDetails(p1))
                } else {
                    // True only when a pinned post with the same id is already marked read; a
                    // missing state, a missing pinned list or an empty list all give false.
                    val existingPost = this_.viewModel.getSuccessState()?.feedDomain?.pinnedPosts?.posts?.let { posts -> 
                        if (posts.isNotEmpty()) {
                            posts.any { it?.id == postId && it?.isRead == true }
                        } else false
                    } ?: false
                    if (existingPost) {
                        pinEvent.postValue(ViewCommand.LaunchPostDetails(p1))
                    } else {
                        // For an unread pinned post, the click handling is launched and the
                        // details command is posted right after, without waiting for that
                        // coroutine to finish.
                        this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.onPinnedPostClicked(p1) }
                        pinEvent.postValue(ViewCommand.LaunchPostDetails(p1))
                    }
                }
            }
            1 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                val currentSuccess = this_.viewModel.getSuccessState()
                if (currentSuccess != null) {
                    // The loading sheet is shown first, and loadReactionsForPost later replaces it
                    // with the loaded reactions or clears it on failure; with no Success state,
                    // only the load is launched.
                    this_.viewModel.viewStateLiveData.postValue(currentSuccess.copy(bottomSheet = FeedViewModel.BottomSheet.ReactionsLoading))
                }
                this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.loadReactionsForPost(p1) }
            }
            2 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.onDeletePostClicked(p1) }
            }
            3 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                // Ids 3 to 6 differ only in the PinOperation and the success string resource
                // passed to executePinOperation.
                this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.executePinOperation(p1, PinOperation.PIN_TO_CHANNEL, R.string.post_pinned_to_channel_success) }
            }
            4 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.executePinOperation(p1, PinOperation.PIN_TO_FEED, R.string.post_pinned_to_feed_success) }
            }
            5 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.executePinOperation(p1, PinOperation.UNPIN_FROM_CHANNEL, R.string.post_unpinned_from_channel_success) }
            }
            6 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                this_.viewModel.viewModelScope.launch(this_.viewModel.dispatcher) { this_.viewModel.executePinOperation(p1, PinOperation.UNPIN_FROM_FEED, R.string.post_unpinned_from_feed_success) }
            }
            7 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as CommunityPageType
                this_.viewModel.onRefresh(p1, 1)
            }
            8 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as Post
                // Ids 8, 9 and 12 all just open post details for the given Post.
                this_.viewModel.pinEvent.postValue(ViewCommand.LaunchPostDetails(p1))
            }
            9 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as Post
                this_.viewModel.pinEvent.postValue(ViewCommand.LaunchPostDetails(p1))
            }
            10 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                this_.viewModel.pinEvent.postValue(ViewCommand.LaunchEditPost(p1))
            }
            11 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as String
                // The String argument is not used here; when there is no Success state, nothing is
                // posted.
                val currentSuccess = this_.viewModel.getSuccessState()
                if (currentSuccess != null) {
                    // The thank-you text is shown in the snackbar.
                    this_.viewModel.viewStateLiveData.postValue(currentSuccess.copy(snackbarMessage = this_.viewModel.resourceProvider.getStringById(R.string.thank_you_for_reporting)))
                }
            }
            12 -> {
                val this_ = this as FeedPostActionHandler
                val p1 = p1 as Post
                this_.viewModel.pinEvent.postValue(ViewCommand.LaunchPostDetails(p1))
            }
            else -> {
                val this_ = this as FeedPostActionHandler
                // In this branch the argument is a position in the channel post list; null does
                // nothing.
                val p1 = p1 as Int?
                if (p1 != null) {
                    // No further page is requested while a refresh is running or when hasMorePages
                    // reports none, and a missing Success state or feed domain ends the call.
                    if (!this_.viewModel.refreshing.value && this_.viewModel.hasMorePages()) {
                        val success = this_.viewModel.getSuccessState() ?: return
                        val domain = success.feedDomain ?: return
                        val posts = domain.channelPosts?.posts
                        // Loads the next page once the position is within two of the end: with 20
                        // posts, position 18 triggers (18 + 2 >= 20) and 17 does not. A null post
                        // list never triggers.
                        if (posts != null && p1 + 2 >= posts.size) {
                            this_.viewModel.onRefresh(CommunityPageType.FEED, null)
                        }
                    }
                }
            }
        }
    }
}
