package zentalio.consumer.nativecommunity.postdetails.compose

import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents

// Extension function to convert PostDetailsEvents to lambda
private fun PostDetailsEvents.toLambda(): (String, String) -> Unit = { commentId, postId ->
    onDeleteCommentClicked(postId, commentId)
}
