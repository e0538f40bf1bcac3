/*
 * Builds and shows styled Material snackbars. Callers configure a Builder and then call show.
 * Builder is an inner class so it can reach the injected ResourceProvider, whose context turns
 * color resource ids into colors.
 */
package zentalio.consumer.common.ui.snackbar

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R
import javax.inject.Inject

class MySnackBar @Inject constructor(val resourceProvider: ResourceProvider) {

    inner class Builder {
        var message = ""
        /**
         * The color fields hold resource ids, not color values; show resolves them with
         * ContextCompat.
         */
        var messageColor = R.color.white
        var action: Action = Action()
        var duration = Snackbar.LENGTH_LONG
        var backgroundColor = R.color.black
        var maxLines = 1

        fun show(view: View) {
            val snackBar = Snackbar.make(view, message, this.duration)
            // The block receives the snackbar itself, so it can dismiss it; with the default empty
            // text, Snackbar hides the action button.
            snackBar.setAction(action.text) { action.block(snackBar) }
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    resourceProvider.context,
                    action.textColor
                )
            )
            snackBar.view.setBackgroundColor(
                ContextCompat.getColor(
                    resourceProvider.context,
                    backgroundColor
                )
            )
            // Reaches Material's message view by id to apply the text color and the line limit.
            val textView = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
            textView.setTextColor(
                ContextCompat.getColor(
                    resourceProvider.context,
                    messageColor
                )
            )
            textView.maxLines = maxLines
            snackBar.view.bringToFront()
            view.bringToFront()
            snackBar.show()
        }
    }

    data class Action(
        val text: String = "",
        val textColor: Int = R.color.white,
        val block: (Snackbar) -> Unit = { }
    )
}
