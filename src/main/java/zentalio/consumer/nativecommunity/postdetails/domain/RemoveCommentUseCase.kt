/*
 * Returns a new list without the comments whose id matches, removing them at any depth of nested
 * replies. Null entries are dropped too, through mapNotNullTo. A parent is rebuilt through
 * withReplies only when its replies list changed, so unaffected comments come back as the same
 * objects.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.Replies

class RemoveCommentUseCase @Inject constructor() {

    fun removeComment(
        id: String?,
        commentList: List<Comment?>?
    ): ArrayList<Comment?>? = commentList
        ?.mapNotNullTo(ArrayList<Comment?>()) { comment ->
            when {
                comment == null -> null
                // Dropping a match also drops all of its nested replies.
                comment.id == id -> null
                comment.replies == null -> comment
                else -> removeComment(
                    id = id,
                    commentList = comment.replies?.comments
                )
                    .let { replies ->
                        when {
                            replies == null -> comment
                            // For example, removing one reply leaves a shorter, unequal list, so
                            // the parent is rebuilt with its old meta.
                            replies != comment.replies?.comments -> {
                                comment.withReplies(
                                    Replies(
                                        comments = replies,
                                        meta = comment.replies?.meta,
                                    )
                                )
                            }

                            else -> comment
                        }
                    }
            }
        }
}
