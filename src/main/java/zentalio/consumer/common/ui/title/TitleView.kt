/*
 * Contract for a title bar: set its text and replace or clear its two icons.
 */
package zentalio.consumer.common.ui.title

import android.graphics.drawable.Drawable

import zentalio.consumer.common.ui.rootview.RootView

interface TitleView: RootView {
    fun setTitle(title: String)
    fun setBackIcon(drawable: Drawable?)
    fun setRightIcon(drawable: Drawable?)
}
