/*
 * Switches the activity window to drawing an opaque status bar in the given color, and logs any
 * failure instead of throwing it.
 */
package zentalio.consumer.common.ui.bar

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt
import zentalio.consumer.common.logging.Logger

internal class StatusBarViewImpl(private val activity: Activity) : StatusBarView {
    override fun setStatusBarColor(@ColorInt color: Int?) {
        try {
            with(activity.window) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // A null color throws here and is only logged, and the two flag changes above stay
                // in place.
                statusBarColor = color!!
            }
        } catch (ex: Exception) {
            Logger.logErrorReport(throwable = ex)
        }
    }
}
