/*
 * Rebuilds a comment tree so that one comment, found by id at any depth, gets a page of new
 * replies. The single method maps each level recursively. A matching comment gets a new Replies
 * through withReplies. Each ancestor is rebuilt only when something below it changed, and every
 * other comment is returned as the same object.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.Replies

class AppendCommentsWithNewRepliesUseCase @Inject constructor() {

    // Prepends the new replies to the comment with the given id, searching nested replies too.
    fun insertReplies(
        commentsList: List<Comment?>?,
        commentId: String,
        newReplies: Replies
    ): ArrayList<Comment?>? = commentsList?.map { comment ->
        when {
            comment == null -> null
            comment.replies == null && comment.id != commentId -> comment
            comment.id == commentId -> {
                // New replies go before the existing ones, and the existing meta is replaced by
                // newReplies.meta; for example, new [c, d] and existing [a, b] give [c, d, a, b].
                comment.withReplies(
                    Replies(
                        comments = (newReplies.comments.orEmpty() +
                                comment.replies?.comments.orEmpty()),
                        meta = newReplies.meta,
                    )
                )
            }

            else -> insertReplies(comment.replies?.comments, commentId, newReplies)
                .let { comments ->
                    when {
                        // Rebuild the parent only when the nested list differs by List equality,
                        // so untouched branches keep their original objects.
                        comments != null && comments != comment.replies?.comments -> {
                            comment.withReplies(
                                Replies(
                                    comments,
                                    comment.replies?.meta,
                                )
                            )
                        }

                        else -> comment
                    }
                }
        }
    } as ArrayList<Comment?>?
}
