/*
 * Shows a modal dialog that asks the user to confirm deleting a comment. Confirming passes the
 * given comment and post ids to onConfirm and then calls onDismiss. Cancel, back or an outside tap
 * only call onDismiss. The dialog keeps no visibility state, so the caller decides when it is
 * shown.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.R
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/**
 * Both ids are only passed through to onConfirm and are never shown in the dialog.
 */
@Composable
fun DeleteCommentAlertDialog(
    commentId: String,
    postId: String,
    onConfirm: (commentId: String, postId: String) -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                stringResource(R.string.action_delete_comment),
                style =
                    appTextStyle(
                        fontSize = 20.sp))
        },
        text = {
            Text(stringResource(R.string.delete_comment_message))
        },
        confirmButton = {
            Button(onClick = {
                onConfirm(commentId, postId)
                onDismiss()
            }) {
                // The confirm button reuses the title string, so the title and the button carry
                // the same label.
                Text(stringResource(R.string.action_delete_comment))
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        })
}
