/*
 * Declares a toolbar view contract on top of RootView: show the toolbar, color its background and
 * title, and set its action and navigation icons.
 */
package zentalio.consumer.common.ui.bar

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import zentalio.consumer.common.ui.rootview.RootView

@Deprecated("This should use AppBarView which is the successor to this.")
interface ToolbarView : RootView {
    fun setToolbarBackgroundColor(@ColorInt color: Int?)

    fun setActionIcon(drawable: Drawable?)

    fun show()

    fun setTitleColor(@ColorInt color: Int?)

    fun setNavigationIcon(drawable: Drawable?)
}
