/*
 * Counts a comment tree including nested replies and copies that total onto a post with a
 * pluralized label and a has-comments flag.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import zentalio.consumer.nativecommunity.feed.common.formatCount
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.Post

class UpdatePostCommentCountUseCase @Inject constructor() {

    /**
     * Each non-null comment adds one plus its replies, recursively; a null list or a null entry
     * adds nothing.
     */
    fun countComments(comments: List<Comment?>?): Int {
        if (comments == null) return 0
        var count = 0
        for (comment in comments) {
            if (comment == null) continue
            count++
            count += countComments(comment.replies?.comments)
        }
        return count
    }

    fun withCommentCount(post: Post, comments: List<Comment?>?): Post {
        val total = countComments(comments)
        // Zero yields a null label; a total of one uses the singular word.
        val commentLabel =
            if (total > 0) "${formatCount(total)} ${if (total == 1) "comment" else "comments"}" else null
        return post.copy(
            totalCommentCount = total,
            formattedCommentText = commentLabel,
            hasComments = total > 0,
        )
    }
}
