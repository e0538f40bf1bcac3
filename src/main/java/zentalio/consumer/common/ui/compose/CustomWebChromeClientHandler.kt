/*
 * Shows a WebView's full-screen custom view over the host activity's decor view and later removes
 * it. The view and its callback are kept from show until hide. Hide detaches the view and notifies
 * the callback.
 */
package zentalio.consumer.common.ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import javax.inject.Inject

/** Shows a web page's full-screen view (such as a playing video) over the activity, and hides it. */
class CustomWebChromeClientHandler @Inject constructor() {
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    fun showCustomView(context: Context, view: View, callback: WebChromeClient.CustomViewCallback) {
        // Returns without storing anything when no Activity is found or the decor view is not a
        // FrameLayout.
        val decor = context.findActivity()?.window?.decorView as? FrameLayout ?: return
        customView = view
        customViewCallback = callback
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hideCustomView(context: Context) {
        val decor = context.findActivity()?.window?.decorView as? FrameLayout
        customView?.let { decor?.removeView(it) }
        customView = null
        // Tells the page that full-screen has ended. Calling hide with nothing shown does nothing.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * Walks down the ContextWrapper base contexts until it finds an Activity or runs out of
     * wrappers.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
