package zentalio.consumer.nativecommunity.composer

import android.content.Context

import androidx.compose.material.ScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentSubmitAction(
    val comment: String?,
    val viewModel: ComposerViewModel,
    val parentId: String?,
    val channelId: String?,
    val scope: CoroutineScope,
    val onSuccess: () -> Unit,
    val scaffoldState: ScaffoldState,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Not trimmed: only null or blank text is refused, and the original string is submitted.
        val trimmedComment = comment
        if (trimmedComment.isNullOrBlank() || parentId == null || channelId == null) {
            scope.launch {
                showCommentError(scaffoldState, context)
            }
        } else {
            val resultHandler = PermissionResultHandler(onSuccess, scope, scaffoldState, context)
            // The comment becomes the UI state's text, which submitComment captures before its
            // coroutine starts; that runs in viewModelScope so submission outlives the caller's
            // scope, while the error snackbar uses the given scope.
            viewModel.onTextChanged(trimmedComment)
            viewModel.submitComment(channelId, parentId, resultHandler)
        }
    }
}
