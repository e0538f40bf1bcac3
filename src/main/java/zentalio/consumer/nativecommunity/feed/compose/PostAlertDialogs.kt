package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zentalio.kajabiapp.R

/**
 * The pin or unpin confirmation a post's options menu asked for.
 */
enum class DialogType {
    PinToChannel,
    PinToFeed,
    UnpinFromChannel,
    UnpinFromFeed
}

// Confirmation shared by the post dialogs: confirming runs the action with the post id, then closes
@Composable
private fun PostConfirmDialog(postId: String, text: String, confirmText: String, onConfirm: (String) -> Unit, dismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = dismiss,
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = {
                onConfirm(postId)
                dismiss()
            }) { Text(confirmText) }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) } }
    )
}

@Composable
fun DeletePostAlertDialog(postId: String, onPostDeleted: (String) -> Unit, dismiss: () -> Unit) =
    PostConfirmDialog(postId, stringResource(R.string.confirm_delete_post), stringResource(R.string.delete), onPostDeleted, dismiss)

// Without a group name the post is pinned to the feed, with one to that channel
@Composable
fun PinPostAlertDialog(postId: String, groupName: String? = null, onPostPinned: (String) -> Unit, dismiss: () -> Unit) {
    val text = if (groupName == null) stringResource(R.string.pin_to_feed) else stringResource(R.string.pin_to_channel, groupName)
    PostConfirmDialog(postId, "$text?", text, onPostPinned, dismiss)
}

@Composable
fun UnpinPostAlertDialog(postId: String, onPostUnpinned: (String) -> Unit, dismiss: () -> Unit) {
    val text = stringResource(R.string.unpin_from_feed)
    PostConfirmDialog(postId, "$text?", text, onPostUnpinned, dismiss)
}

@Composable
fun UnpinPostFromChannelAlertDialog(postId: String, onPostUnpinned: (String) -> Unit, dismiss: () -> Unit) {
    val text = stringResource(R.string.unpin_from_channel)
    PostConfirmDialog(postId, "$text?", text, onPostUnpinned, dismiss)
}
