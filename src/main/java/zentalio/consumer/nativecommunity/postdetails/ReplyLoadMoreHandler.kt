/*
 * Handles reply paging for one comment. With classId 0 it loads the page number it is given. With
 * any other classId it treats the number as the index of a reply just reached and decides whether
 * to fetch more. That path reads per-comment loading flags, load times and page counters from the
 * view model, plus the current success state. It calls loadRepliesPage only when the index is at
 * the end of the loaded replies and the reply metadata doesn't show that the last page is already
 * loaded.
 */
package zentalio.consumer.nativecommunity.postdetails

/**
 * Reply paging callbacks of the post details screen; [classId] selects between loading a given
 * page and loading the next page when the last loaded reply is reached.
 */
class ReplyLoadMoreHandler(
    private val viewModel: PostDetailsViewModel,
    private val postId: String,
    private val classId: Int
) : (String, Int?) -> Unit {

    override fun invoke(commentId: String, number: Int?) {
        when (classId) {
            0 -> {
                // This path requires a non-null number; null throws here.
                val page = number!!
                viewModel.loadRepliesPage(page, commentId)
            }
            else -> {
                if (number != null) {
                    // A load already marked as running for this comment blocks another; a missing
                    // entry counts as not loading.
                    if (viewModel.loadingRepliesByCommentId[commentId] != true) {
                        // Skip if replies of this comment were loaded less than 500 ms ago.
                        val loadedAt = viewModel.repliesLoadedByCommentId[commentId]
                        // Example: after a load at 10 000 ms, a call at 10 300 ms is skipped and a
                        // call at 10 500 ms goes through.
                        if (loadedAt == null || System.currentTimeMillis() - loadedAt >= 500L) {
                            val successState = viewModel.getSuccessState()
                            if (successState != null) {
                                // The comment is looked up among the comments currently held. If
                                // there is no success state, or the comment, its replies or their
                                // list are missing, nothing is loaded.
                                val comment = viewModel.findCommentByIdUseCase.findById(
                                    commentId,
                                    successState.commentsDomain.comments
                                )
                                if (comment != null) {
                                    val replies = comment.replies
                                    if (replies != null) {
                                        val items = replies.comments
                                        if (items != null) {
                                            // Example: with 10 loaded replies, index 9 passes (9 +
                                            // 1 >= 10) and index 8 does not.
                                            if (number + 1 >= items.size) {
                                                // The page to request comes from the view model's
                                                // per-comment counter, or 1 when none is stored.
                                                val page = viewModel.pageByCommentId[commentId] ?: 1
                                                val meta = replies.meta
                                                if (meta != null) {
                                                    val currentPage = meta.page ?: 1
                                                    val totalPages = meta.totalPages ?: 0
                                                    // Example: page 2 of 3 loads more, and page 3 of 3
                                                    // stops. A missing totalPages counts as 0, so
                                                    // nothing loads, while missing meta loads without
                                                    // this check.
                                                    if (currentPage < totalPages) {
                                                        viewModel.loadRepliesPage(page, commentId)
                                                    }
                                                } else {
                                                    viewModel.loadRepliesPage(page, commentId)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
