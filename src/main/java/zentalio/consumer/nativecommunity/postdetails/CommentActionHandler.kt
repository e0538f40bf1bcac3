package zentalio.consumer.nativecommunity.postdetails

/**
 * Post and comment callbacks of the post details screen; [classId] selects the action.
 */
class CommentActionHandler(
    private val viewModel: PostDetailsViewModel,
    private val classId: Int
) : (String, String) -> Unit {

    /**
     * 0 deletes the comment [id] and 1 reacts to the post [id] with [value]; any other id, such as
     * the 2 the screen passes, does nothing.
     */
    override fun invoke(id: String, value: String) {
        when (classId) {
            0 -> viewModel.onDeleteCommentClicked(id)
            1 -> viewModel.onActionButtonClicked(id, value)
            else -> {
                // No action for this callback.
            }
        }
    }
}
