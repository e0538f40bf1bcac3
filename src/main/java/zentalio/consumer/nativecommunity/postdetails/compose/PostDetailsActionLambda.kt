package zentalio.consumer.nativecommunity.postdetails.compose

import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents

// Confirmed comment deletion, passed on to PostDetailsEvents with the ids in their order
internal class PostDetailsActionLambda(private val events: PostDetailsEvents) : (String, String) -> Unit {
    override fun invoke(commentId: String, postId: String) {
        events.onDeleteCommentClicked(commentId, postId)
    }
}
