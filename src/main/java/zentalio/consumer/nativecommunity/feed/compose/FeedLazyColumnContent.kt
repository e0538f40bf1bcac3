/*
 * Builds the feed's lazy list content in a fixed order: an optional pinned-posts section, then one
 * PostCard per post, then an empty trailing item while pinnedVisible is true. Every entry shares
 * the same logged-in user and event holders. pinnedVisible is read when invoke runs, so its value
 * at that moment decides whether the trailing item appears.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.Post

internal class FeedLazyColumnContent(
    private val pinnedPosts: PinnedPostsDomain?,
    private val posts: List<Post>,
    private val loggedInUser: LoggedInUserDomain?,
    private val showPinned: Boolean,
    private val feedEvents: FeedEvents,
    private val postEvents: PostEvents,
    private val pinnedVisible: State<Boolean>
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // The section is skipped when pinnedPosts or its list is null or the list is empty. Nulls
        // are dropped only after that check, so a list holding only nulls still yields a section
        // with no posts.
        pinnedPosts?.posts?.takeIf { it.isNotEmpty() }?.let { visiblePinnedPosts ->
            scope.item {
                PinnedPostsSection(
                    pinnedPosts = visiblePinnedPosts.filterNotNull(),
                    domain = loggedInUser,
                    expanded = showPinned,
                    onToggle = feedEvents.onTogglePinnedSection,
                    onAction = feedEvents.onPinnedPostClicked,
                    postEvents = postEvents
                )
            }
        }

        // No key is given, so Compose tells these items apart by position.
        scope.itemsIndexed(posts) { _, post ->
            PostCard(
                post = post,
                loggedInUserDomain = loggedInUser,
                feedEvents = feedEvents,
                postEvents = postEvents
            )
        }

        if (pinnedVisible.value) {
            scope.item {}
        }
    }
}
