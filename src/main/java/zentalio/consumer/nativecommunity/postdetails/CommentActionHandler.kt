package zentalio.consumer.nativecommunity.postdetails

/**
 * Post and comment callbacks of the post details screen; [classId] selects the action.
 */
class CommentActionHandler(
    private val viewModel: PostDetailsViewModel,
    private val classId: Int
) : (String, String) -> Unit {

    /**
     * 0 deletes the comment and 1 runs the action button; any other id, such as the 2 the screen
     * passes, does nothing.
     */
    override fun invoke(postId: String, value: String) {
        when (classId) {
            0 -> viewModel.onDeleteCommentClicked(postId, value)
            1 -> viewModel.onActionButtonClicked(postId, value)
            else -> {
                // No action for this callback.
            }
        }
    }
}
