package zentalio.consumer.nativecommunity.postdetails

/**
 * Fills the four-argument callback slot; invoking it has no effect here.
 */
internal class PostDetailsDismissHandler(
    private val viewModel: PostDetailsViewModel,
    private val postId: String,
) : (String?, String?, String?, String) -> Unit {
    override fun invoke(
        zentalioSiteUrl: String?,
        channelName: String?,
        circleId: String?,
        commentId: String,
    ) {
        // Nothing to do for this action on the post details screen.
    }
}
