package zentalio.consumer.common.ui.compose.orientation

import androidx.fragment.app.DialogFragment
import zentalio.consumer.common.media.video.MediaVideoScreenEvents

/** Keeps the shown full-screen dialog so a close event can dismiss it. */
class OrientationDialogManager {
    var dialog: DialogFragment? = null
    var currentOnDismiss: () -> Unit = {}

    fun dismiss(events: MediaVideoScreenEvents?, afterDismiss: () -> Unit) {
        dialog?.dismiss()
        dialog = null
        events?.onDialogDismissed?.invoke()
        afterDismiss()
    }
}
