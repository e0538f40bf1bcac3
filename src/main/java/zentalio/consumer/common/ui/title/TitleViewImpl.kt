/*
 * Binds a title bar layout's child views to the TitleView contract, looking up the text view and
 * the two image views once at construction. Each icon setter clears the image when given null or
 * when setting the drawable throws. Only the right icon also logs that failure.
 */
package zentalio.consumer.common.ui.title

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.rootview.RootViewImpl
import zentalio.kajabiapp.R

class TitleViewImpl(view: View) : RootViewImpl(), TitleView {

    /**
     * Kotlin initializes properties in declaration order, so view is set before the child lookups
     * below run.
     */
    val view: View = view
    override val hostView: View
        get() = view

    val titleText = findChildView(R.id.app_bar_title) as TextView

    val rightPlaceholder = findChildView(R.id.app_bar_right_iv_placeholder) as ImageView
    val backButton = findChildView(R.id.app_bar_back_button) as ImageView


    override fun setTitle(title: String) {
        titleText.text = title
    }

    override fun setBackIcon(drawable: Drawable?) {
        if (drawable == null){
            // Resource id 0 clears the image.
            backButton.setImageResource(0)
        }
        else {
            try {
                backButton.setImageDrawable(drawable)
            } catch (e: Exception) {
                backButton.setImageResource(0)
            }
        }
    }

    override fun setRightIcon(drawable: Drawable?) {
        if (drawable != null) {
            try {
                rightPlaceholder.setImageDrawable(drawable)
            } catch (e: Exception) {
                Logger.logErrorReport(throwable = e)
                rightPlaceholder.setImageResource(0)
            }
        } else rightPlaceholder.setImageResource(0)
    }

    /**
     * Created on the first read of viewModel, then reused for this instance.
     */
    private val deferred = lazy {
        TitleViewModel()
    }
    val viewModel: TitleViewModel by deferred

}
