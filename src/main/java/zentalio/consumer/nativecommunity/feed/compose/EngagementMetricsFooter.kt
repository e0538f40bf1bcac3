/*
 * Lays out a full-width box with the reaction metrics pinned to the start and the comment count
 * pinned to the end. Each side is drawn only when the post's matching flag is true, so either
 * side, or both, can be missing.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.domain.Post

// Reaction emojis with their total on the left, the comment count on the right
@Composable
internal fun EngagementMetricsFooter(
    post: Post,
    onReactionsClick: () -> Unit,
    onCommentsClick: (Post) -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        if (post.hasReactions) {
            // filterIsInstance drops null and non-string entries from validReactionEmojis. A null
            // list stays null.
            ReactionMetrics(
                reactions = post.validReactionEmojis?.filterIsInstance<String>(),
                text = post.reactionsAggregateTotalCount,
                modifier = Modifier.align(Alignment.CenterStart),
                onReactionMetricsClicked = onReactionsClick
            )
        }
        if (post.hasComments) {
            // A null comment text shows as empty but is still tappable. A tap hands the whole post
            // to the callback.
            Text(
                text = post.formattedCommentText.orEmpty(),
                style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onCommentsClick(post) }
            )
        }
    }
}
