package zentalio.consumer.nativecommunity.postdetails

import zentalio.kajabiapp.R

internal class PostDetailsCommentHandler(private val viewModel: PostDetailsViewModel, private val postId: String) : (String) -> Unit {
    /**
     * The id argument is ignored; the post given at construction is the one deleted, on the view
     * model's dispatcher.
     */
    override fun invoke(id: String) {
        viewModel.onDeletePostClicked(postId)
    }
}


// Loads the next comments page once the list is scrolled within two items of its end.
internal class CommentsPaginationHandler(
    private val viewModel: PostDetailsViewModel,
    private val postId: String,
) : (Int?) -> Unit {
    override fun invoke(lastVisibleIndex: Int?) {
        if (lastVisibleIndex != null) {
            // Skips while a load is already running or no further pages exist.
            if (!viewModel.loadingMoreState.value && viewModel.hasMorePages()) {
                viewModel.getSuccessState()?.let { current ->
                    val comments = current.commentsDomain.comments
                    // With 20 comments, indexes 18 and 19 trigger a load, since 18 + 2 >= 20. A
                    // null or empty list never triggers one.
                    if (!comments.isNullOrEmpty() && lastVisibleIndex + 2 >= comments.size) {
                        viewModel.onRefresh(postId, null)
                    }
                }
            }
        }
    }
}


// Snackbar after a comment was reported.
internal class CommentReportSuccessHandler(
    private val viewModel: PostDetailsViewModel,
    private val postId: String,
) : (String) -> Unit {
    /**
     * No snackbar is posted unless the current state is Success.
     */
    override fun invoke(commentId: String) {
        viewModel.getSuccessState()?.let { current ->
            viewModel.viewState.postValue(
                current.copy(
                    snackbarMessage = viewModel.resourceProvider.getStringById(R.string.successfully_reported_comment),
                ),
            )
        }
    }
}


internal class FooClickHandler(
    private val viewModel: PostDetailsViewModel,
    private val postId: String,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Nothing to do for this action on the post details screen.
    }
}
