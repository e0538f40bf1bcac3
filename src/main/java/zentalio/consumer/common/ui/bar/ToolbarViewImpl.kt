/*
 * Drives a Toolbar found by tag inside the given view, and finds its title, action-icon and
 * navigation-icon children by tag on first use. The color setters ignore null, while the icon
 * setters treat null as clearing the image. An icon failure is logged and then the icon is
 * cleared, so a bad drawable leaves no stale image behind.
 */
package zentalio.consumer.common.ui.bar

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.rootview.RootViewImpl

@Deprecated("This should use AppBarViewImpl which is the successor to this.")
internal class ToolbarViewImpl(
    private val view: View,
) : RootViewImpl(), ToolbarView {
    /**
     * Each lazy reads toolbar, so the order of these declarations does not matter, and each tag
     * lookup runs only once, on first access.
     */
    private val navigationIconView by lazy { toolbar.findViewWithTag<ImageView>("toolbar_navigation_icon_view") }
    private val actionIconView by lazy { toolbar.findViewWithTag<ImageView>("toolbar_action_icon_view") }
    private val titleView by lazy { toolbar.findViewWithTag<TextView>("toolbar_title_view") }
    private val toolbar by lazy { view.findViewWithTag<Toolbar>("toolbar") }

    override fun setToolbarBackgroundColor(@ColorInt color: Int?) {
        color?.let { toolbar.setBackgroundColor(it) }
    }

    override fun setActionIcon(drawable: Drawable?) {
        try {
            if (drawable != null) {
                actionIconView.setImageDrawable(drawable)
            } else {
                // Resource id 0 clears the current image.
                actionIconView.setImageResource(0)
            }
        } catch (ex: Exception) {
            Logger.logErrorReport(throwable = ex)
            actionIconView.setImageResource(0)
        }
    }

    override fun show() {
        toolbar.visibility = View.VISIBLE
    }

    override fun setTitleColor(@ColorInt color: Int?) {
        // Null leaves the current title color unchanged.
        color?.let { titleView.setTextColor(it) }
    }

    override fun setNavigationIcon(drawable: Drawable?) {
        try {
            if (drawable != null) {
                navigationIconView.setImageDrawable(drawable)
            } else {
                navigationIconView.setImageResource(0)
            }
        } catch (ex: Exception) {
            Logger.logErrorReport(throwable = ex)
            navigationIconView.setImageResource(0)
        }
    }

    override val hostView: View
        get() = view
}
