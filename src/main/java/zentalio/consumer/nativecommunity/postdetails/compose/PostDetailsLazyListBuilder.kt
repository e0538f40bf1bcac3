/*
 * Fills the post details LazyColumn: the post always comes first. Non-empty comments add a header,
 * one keyed row per entry and a loading footer; otherwise a single NoComments row appears.
 * PostDetailsLazyListBuilder only captures its arguments and applies this content to the scope it
 * receives, so building happens whenever Compose invokes it.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State

import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel

// Extension function to add all post details content to LazyColumn
private fun LazyListScope.postDetailsContent(
    post: Post,
    loggedInUser: LoggedInUserDomain?,
    feedEvents: FeedEvents,
    postEvents: PostEvents,
    postDetailsEvents: PostDetailsEvents,
    comments: List<LazyColumnItem>,
    viewModel: PostDetailsViewModel,
    scrollRequest: State<Boolean>,
) {
    // Post Frame Content
    item {
        PostDetailsPostItem(
            post = post,
            currentUser = loggedInUser,
            feedEvents = feedEvents,
            postEvents = postEvents,
        )
    }

    // Comments Section
    if (comments.isNotEmpty()) {
        item {
            CommentsHeader()
        }
        // Keys from LazyItemKeyProvider must be unique within the list, since Compose rejects
        // duplicates; stable keys keep row state when replies are inserted.
        itemsIndexed(
            items = comments,
            key = LazyItemKeyProvider(),
        ) { index, _ ->
            IndexedItemContent(
                items = comments,
                index = index,
                currentUser = loggedInUser,
                postDetailsEvents = postDetailsEvents,
                postEvents = postEvents,
                viewModel = viewModel,
            )
        }
        item {
            LoadingFooter()
        }
    } else {
        item {
            NoComments()
        }
    }

    // Reading the state here adds or removes the indicator when it flips, whether or not comments
    // exist.
    if (scrollRequest.value) {
        item {
            LoadingIndicator()
        }
    }
}

/**
 * The post details list content: the post, then its comments, then the paging footer.
 */
internal class PostDetailsLazyListBuilder(
    private val items: List<LazyColumnItem>,
    private val post: Post,
    private val currentUser: LoggedInUserDomain?,
    private val feedEvents: FeedEvents,
    private val postEvents: PostEvents,
    private val postDetailsEvents: PostDetailsEvents,
    private val viewModel: PostDetailsViewModel,
    private val loadingMoreState: State<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // loadingMoreState becomes scrollRequest and items becomes comments; argument order must
        // match.
        scope.postDetailsContent(post, currentUser, feedEvents, postEvents, postDetailsEvents, items, viewModel, loadingMoreState)
    }
}
