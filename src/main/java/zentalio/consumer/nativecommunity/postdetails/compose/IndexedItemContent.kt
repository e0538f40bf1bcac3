/*
 * Renders one row of the flattened post-details list by picking the LazyColumnItem at the given
 * index and choosing a composable by its subtype. Top-level comments can be highlighted, and when
 * the highlight ends they vibrate and remove their own id from the view model's newly-created set.
 * Reply rows are never highlighted. The view-more row forwards its parent comment id, and the
 * loading row shows a centered spinner.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import zentalio.consumer.common.os.VibratorUtility
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel
import zentalio.kajabiapp.R

@Composable
internal fun IndexedItemContent(
    items: List<LazyColumnItem>,
    index: Int,
    currentUser: LoggedInUserDomain?,
    postDetailsEvents: PostDetailsEvents,
    postEvents: PostEvents,
    viewModel: PostDetailsViewModel
) {
    // The index must be within items, because items[index] throws for any index outside the list.
    when (val item = items[index]) {
        is LazyColumnItem.CommentItem -> {
            // The context is read here during composition because the onHighlightComplete lambda
            // runs later, where LocalContext.current cannot be read. Removing the id assigns a new
            // set without it, so the next flattening pass in PostDetailsFrame builds this comment
            // with isHighlighted false and the highlight is not replayed.
            val context = LocalContext.current
            // Top-level comments pass isReply = false and are highlighted only while their id is
            // in the newly-created set.
            Comment(
                comment = item.comment,
                domain = currentUser,
                postDetailsEvents = postDetailsEvents,
                postEvents = postEvents,
                isReply = false,
                isHighlighted = item.isHighlighted,
                onHighlightComplete = {
                    VibratorUtility.vibrateOnce(context)
                    viewModel.newlyCreatedCommentUseCase.mutableNewlyCreated.value -= item.comment.id
                }
            )
        }
        is LazyColumnItem.ReplyItem -> {
            // Replies always pass isHighlighted = false and no completion callback, so they never
            // vibrate or touch the newly-created set.
            Comment(
                comment = item.reply,
                domain = currentUser,
                postDetailsEvents = postDetailsEvents,
                postEvents = postEvents,
                isReply = true,
                isHighlighted = false
            )
        }
        is LazyColumnItem.ViewMoreRepliesItem -> {
            // remainingCount already excludes the two replies shown above the button. For example,
            // a thread reporting 5 replies shows a count of 3.
            ViewMoreRepliesButton(
                replyCount = item.remainingCount,
                onViewMoreRepliesClick = { postDetailsEvents.onViewMoreRepliesClicked(item.parentCommentId) }
            )
        }
        is LazyColumnItem.LoadingRepliesItem -> {
            // Only the start is padded horizontally, so the spinner sits slightly right of the
            // full-width center.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimensions.l,
                        top = AppDimensions.h,
                        bottom = AppDimensions.h
                    ),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = colorResource(R.color.wlColorAccent))
            }
        }
    }
}
