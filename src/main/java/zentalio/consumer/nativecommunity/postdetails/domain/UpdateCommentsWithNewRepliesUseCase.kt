/*
 * Replaces the replies of one comment inside a comment tree with a freshly loaded page, and leaves
 * the rest of the tree as it was.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.Replies

class UpdateCommentsWithNewRepliesUseCase @Inject constructor() {
    // Puts the given replies on the comment with commentId, searching nested replies recursively.
    fun updateComments(
        list: List<Comment?>?,
        commentId: String,
        replies: Replies
    ): List<Comment?>? {
        val repliesList = replies.comments
        return list?.map { comment ->
            val commentReplies = comment?.replies
            // On a match, the new page replaces the old replies outright rather than being merged,
            // and a null comments list becomes an empty one. Matches in other branches are
            // replaced as well.
            if (comment?.id == commentId) {
                comment.withReplies(
                    Replies(
                        comments = repliesList ?: emptyList(),
                        meta = replies.meta
                    )
                )
            } else {
                val nextRepliesList = commentReplies?.comments
                val updatedReplies = commentReplies?.run {
                    val updatedList = updateComments(nextRepliesList, commentId, replies)
                    // Lists are compared with ==, so an untouched subtree returns its original
                    // Replies and comment. Only comments on the path to a match get new copies,
                    // and null comments stay null.
                    when (updatedList) {
                        nextRepliesList -> commentReplies
                        else -> copy(comments = updatedList)
                    }
                }
                when {
                    updatedReplies == commentReplies -> comment
                    else -> comment?.withReplies(updatedReplies)
                }
            }
        }
    }
}
