/*
 * Renders the post at the top of the details screen as a full PostCard with formatting controls
 * turned on, followed by a divider. The loaded-in user and both event handlers are passed straight
 * through to the card, so clicks on it are handled by the same handlers the rest of the screen
 * receives.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.feed.compose.PostCard
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post

@Composable
internal fun PostDetailsPostItem(
    post: Post,
    currentUser: LoggedInUserDomain?,
    feedEvents: FeedEvents,
    postEvents: PostEvents,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Formatting controls on: the post is rendered from its rich text when it has some.
        PostCard(
            post = post,
            loggedInUserDomain = currentUser,
            showFormattingControls = true,
            feedEvents = feedEvents,
            postEvents = postEvents
        )
        // The divider sits below the card inside the same Column, so it scrolls with the post.
        customDivider()
    }
}
