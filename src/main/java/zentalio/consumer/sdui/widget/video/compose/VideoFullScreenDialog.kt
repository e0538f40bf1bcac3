/*
 * Shows a video in a full-screen dialog fragment that is locked to a given orientation.
 * showVideoFullScreenDialog gets the activity's fragment manager and, guarded by remembered state,
 * calls showOrientationDialog once. That call builds the video content, wraps it in an
 * OrientationDialogFragment and adds it with a fragment transaction. The fragment and the
 * content's full-screen button share one dialog manager.
 */
package zentalio.consumer.sdui.widget.video.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import zentalio.consumer.common.media.video.MediaVideoScreen
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.ui.compose.orientation.OrientationDialogFragment
import zentalio.consumer.common.ui.compose.orientation.OrientationDialogManager

@Composable
fun showOrientationDialog(
    fragmentManager: FragmentManager,
    videoItem: MediaVideoSource?,
    orientation: Orientation,
    events: MediaVideoScreenEvents?,
    onDismiss: () -> Unit,
) {
    // With no video or no events, nothing is shown and onDismiss is never called.
    if (videoItem == null || events == null) return
    val dialogManager = OrientationDialogManager()
    // A new manager is made on each call, so each dialog gets its own. The fragment receives this
    // wrapper rather than onDismiss itself.
    dialogManager.currentOnDismiss = { onDismiss() }
    // Composed inside the dialog fragment, not here. Landscape fills the width and portrait fills
    // the height, and both keep a 16:9 ratio. The full screen event closes through the dialog
    // manager; the others are the caller's.
    val content: @Composable () -> Unit = {
        val modifier =
            if (orientation == Orientation.LANDSCAPE) Modifier.fillMaxWidth().wrapContentHeight() else Modifier.fillMaxHeight().wrapContentWidth()
        MediaVideoScreen(
            mediaVideoSource = videoItem,
            // In full screen, the full screen button leaves it.
            events = events.copy(onFullScreenClicked = { dialogManager.dismiss(events, onDismiss) }),
            modifier =
                modifier
                    .aspectRatio(16f / 9f),
            showControls = true,
        )
    }
    // FragmentTransaction.commit only schedules the add, so the fragment is attached after this
    // function returns. The manager keeps a reference to it in dialog.
    with(OrientationDialogFragment(orientation, content, dialogManager.currentOnDismiss)) {
        with(this) {
            fragmentManager.beginTransaction().apply {
                // The tag lets this fragment manager find the fragment by name.
                add(this@with, "OrientationDialogFragment")
                commit()
            }
        }
        dialogManager.dialog = this
    }
}

@Composable
fun showVideoFullScreenDialog(
    videoItem: MediaVideoSource?,
    preferredVideoOrientation: Orientation,
    onDismiss: () -> Unit,
    ownerRef: () -> AppCompatActivity?,
    events: MediaVideoScreenEvents?,
) {
    // With no activity, nothing happens and hasPresented stays false, so a later composition with
    // an activity can still show the dialog.
    val fragmentManager = ownerRef()?.supportFragmentManager ?: return
    // The dialog is shown only once while this composable stays in the composition.
    val hasPresented = remember { mutableStateOf(false) }
    if (!hasPresented.value && videoItem != null && events != null) {
        fragmentManager?.let { manager ->
            showOrientationDialog(
                fragmentManager = manager,
                videoItem = videoItem,
                orientation = preferredVideoOrientation,
                events = events,
                onDismiss = { hasPresented.value = true; onDismiss() }
            )
            // Setting this during composition makes later recompositions skip the block, so each
            // instance of this composable commits only one transaction.
            hasPresented.value = true
        }
    }
}
