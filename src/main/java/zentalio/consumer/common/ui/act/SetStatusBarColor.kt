/*
 * Sets the status bar color of the activity this object is scoped to.
 */
package zentalio.consumer.common.ui.act

import android.app.Activity
import androidx.annotation.ColorInt
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import zentalio.consumer.common.ui.bar.StatusBarViewImpl

/** Colors the status bar of the current activity. */
@ActivityScoped
class SetStatusBarColor @Inject constructor(
    private val activity: Activity,
) {
    operator fun invoke(@ColorInt color: Int) {
        // A new StatusBarViewImpl is built on each call, and nothing is kept between calls.
        StatusBarViewImpl(activity).setStatusBarColor(color)
    }
}
