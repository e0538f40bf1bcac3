/*
 * Shows the captions choice as a SelectItemDialog, passing the domain's name, items and selected
 * index straight through and sending selection and dismissal to the given DialogClickActions.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain
import zentalio.consumer.common.ui.compose.SelectItemDialog
import zentalio.consumer.lessondetails.DialogClickActions

@Composable
fun CaptionsDialog(
    domain: CaptionsDialogDomain,
    actions: DialogClickActions,
) {
    SelectItemDialog(
        name = domain.name,
        items = domain.items,
        selectedIndex = domain.selectedIndex,
        onItemSelected = remember(actions) { { it: Int -> actions.onItemSelected(it) } },
        onDismiss = remember(actions) { { actions.onDismiss() } },
    )
}

@Preview
@Composable
private fun SelectItemDialogPreview() {
    CaptionsDialog(
        domain = null!!,
        actions = DialogClickActions({}, {}),
    )
}
