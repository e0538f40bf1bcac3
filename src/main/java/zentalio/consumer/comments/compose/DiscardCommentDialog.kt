/*
 * Draws the question whether to discard the draft. Discard calls onConfirm, which clears the draft
 * and exits. Cancel and a tap outside both call onDismiss, which only closes the dialog.
 */
package zentalio.consumer.comments.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zentalio.kajabiapp.R

/** Asks before the comment being written is thrown away. */
@Composable
fun DiscardCommentDialog(events: CommentsEvents) {
    AlertDialog(
        onDismissRequest = events.onDismiss,
        text = { Text(stringResource(R.string.discard_comment)) },
        confirmButton = { TextButton(onClick = events.onConfirm) { Text(stringResource(R.string.discard)) } },
        dismissButton = { TextButton(onClick = events.onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
