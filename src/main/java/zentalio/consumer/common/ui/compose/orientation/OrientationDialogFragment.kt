/*
 * Shows Compose content in a frameless, full-screen black dialog and forces the activity's
 * orientation while the dialog is up. onCreate picks the full-screen style, and onCreateView hosts
 * the content in a ComposeView. Each onResume stretches the window and reapplies the orientation.
 * Dismissal runs onDismissAction, and destruction sets the activity to portrait, not to any saved
 * value.
 */
package zentalio.consumer.common.ui.compose.orientation

import android.content.DialogInterface
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class OrientationDialogFragment(
    private val orientation: Orientation = Orientation.NONE,
    private val content: @Composable () -> Unit = {},
    private val onDismissAction: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One restored after the activity was recreated has lost its content and callbacks, so it
        // closes; the caller shows a new one while full screen is still wanted.
        if (savedInstanceState != null) dismissAllowingStateLoss()

        // STYLE_NO_FRAME drops the dialog frame, and the fullscreen theme removes the title and
        // status bars.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // A black box fills the dialog, so any area the content leaves uncovered stays
                // black.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color.Black,
                            shape = RectangleShape
                        )
                ) {
                    content()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This is always portrait, whatever the activity requested before the dialog opened.
        // Nothing is set when the fragment no longer has an activity.
        activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss, including the one in onCreate for a restored instance. A
        // restored instance is rebuilt with the constructor defaults, so its callback is the empty
        // default.
        onDismissAction()
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.apply {
            // The dialog window exists only once the dialog is built, so the size is set here.
            // Doing it in onResume also reapplies it after the app returns to the foreground.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.black)

            activity?.let {
                // NONE maps to unspecified, which lets the system choose.
                it.requestedOrientation = when (orientation) {
                    Orientation.LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
                    Orientation.PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
                    else -> SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }
}
