/*
 * Opens the reply composer for the detailed post, with the user's photo and the post's channel.
 */
package zentalio.consumer.nativecommunity.postdetails

import zentalio.consumer.nativecommunity.feed.domain.Post

internal class PostActionHandler(
    private val state: PostDetailsViewModel.ViewState.Success,
    private val viewModel: PostDetailsViewModel,
) : (Post) -> Unit {
    override fun invoke(post: Post) {
        // Reads the state given at construction, not the post argument.
        viewModel.openComposer(
            profilePhotoUrl = state.currentUser?.profilePhotoUrl,
            channelId = state.post.channel?.id,
            parentPostId = state.post.id,
        )
    }
}
