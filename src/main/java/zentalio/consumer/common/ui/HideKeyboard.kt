/*
 * Hides the soft keyboard through the input method manager.
 */
package zentalio.consumer.common.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard opened for [view]. */
fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view must be attached to a window, or its window token is null. Flags 0 asks for a plain
    // hide.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
