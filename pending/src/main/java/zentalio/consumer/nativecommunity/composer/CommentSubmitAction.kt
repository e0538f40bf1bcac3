package zentalio.consumer.nativecommunity.composer

import android.content.Context

import androidx.compose.material.ScaffoldState
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentSubmitAction(
    val comment: String?,
    val viewModel: ComposerViewModel,
    val parentId: String?,
    val scope: CoroutineScope,
    val onSuccess: () -> Unit,
    val scaffoldState: ScaffoldState,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Not trimmed: only null or blank text is refused, and the original string is submitted.
        val trimmedComment = comment
        if (trimmedComment.isNullOrBlank()) {
            scope.launch {
                showCommentError(scaffoldState, context)
            }
        } else {
            val resultHandler = PermissionResultHandler(onSuccess, scope, scaffoldState, context)
            // UI state is captured at click time, before the coroutine starts.
            val uiState = viewModel.uiStateFlow.value
            // Runs in viewModelScope so submission outlives the caller's scope, while the error
            // snackbar uses the given scope.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.submitComment(trimmedComment, resultHandler, uiState, parentId)
            }
        }
    }
}
