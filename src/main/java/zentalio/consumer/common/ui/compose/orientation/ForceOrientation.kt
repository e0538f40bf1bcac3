/*
 * Locks the lesson activity to a chosen orientation while a composable stays in the composition,
 * then puts the earlier orientation back when it leaves. applyOrientation saves the activity's
 * requested orientation, sets the new one and sets isForced. Its DisposableEffect cleanup calls
 * restoreOrientation, which shows the system bars again, restores the saved value and clears
 * isForced.
 */
package zentalio.consumer.common.ui.compose.orientation

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import zentalio.consumer.lessondetails.LessonDetailsActivity

class ForceOrientation(internal val activity: LessonDetailsActivity) {

    /**
     * The requested orientation saved before forcing. It is null until applyOrientation runs, and
     * restoreOrientation then falls back to unspecified.
     */
    var originalOrientation: Int? = null

    var isLocked = false
    var isForced = false

    @Composable
    fun applyOrientation(preferredVideoOrientation: Orientation) {
        // Keyed on the preference, so a new value first disposes the old effect, which restores,
        // and then forces again.
        DisposableEffect(preferredVideoOrientation) {
            // NONE and any other value map to -1, the same value as
            // SCREEN_ORIENTATION_UNSPECIFIED.
            val desiredRequestedOrientation = when (preferredVideoOrientation) {
                Orientation.LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
                Orientation.PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
                else -> -1
            }

            // On a re-key, dispose has already restored the earlier value, so this still saves the
            // orientation from before any forcing.
            originalOrientation = activity.requestedOrientation
            activity.requestedOrientation = desiredRequestedOrientation
            isForced = true

            onDispose {
                restoreOrientation()
            }
        }
    }

    /** Forces [orientation] while composed, as [applyOrientation] does. */
    @Composable
    fun Apply(orientation: Orientation) {
        applyOrientation(orientation)
    }

    // Shows the system bars again and goes back to the saved orientation.
    fun restoreOrientation() {
        // API 30 and up uses WindowInsetsController. Older versions overwrite the legacy flags
        // with just these two, which also clears any hide flags set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window?.insetsController?.show(
                WindowInsets.Type.statusBars() or
                        WindowInsets.Type.navigationBars()
            )
        } else {
            val decorView = activity.window?.decorView
            val uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView?.systemUiVisibility = uiVisibility
        }

        activity.requestedOrientation = originalOrientation ?: SCREEN_ORIENTATION_UNSPECIFIED
        isForced = false
    }
}
