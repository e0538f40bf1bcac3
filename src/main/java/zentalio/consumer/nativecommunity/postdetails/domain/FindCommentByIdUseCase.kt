/*
 * Searches a comment list depth-first, each comment before its nested replies, and returns the
 * first comment whose id matches, or null.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import zentalio.consumer.nativecommunity.feed.domain.Comment

class FindCommentByIdUseCase @Inject constructor() {
    fun findById(commentId: String, comments: List<Comment?>?): Comment? {
        if (comments != null) {
            comments.forEach {
                if (it != null) {
                    if (it.id == commentId) {
                        return it
                    } else {
                        // A match found deep in the replies ends the whole search at once.
                        findById(commentId, it.replies?.comments)?.apply {
                            return this
                        }
                    }
                }
            }
        }
        return null
    }
}
