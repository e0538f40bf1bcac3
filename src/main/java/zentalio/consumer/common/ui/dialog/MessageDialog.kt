/*
 * Shows a colored popup with an icon, a message and a close view, and replaces any popup shown
 * earlier. The Builder sets color, icon and text. show wraps the dialog in a PopupImpl and can
 * schedule its dismissal after ten seconds. Once the new dialog is visible, show dismisses the
 * previous popup.
 */
package zentalio.consumer.common.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/**
 * MessageDialog is used as a general information/error message popup
 */
@ActivityScoped
class MessageDialog @Inject constructor(
    private val act: Activity, private val resourceProvider: ResourceProvider
) {

  interface Popup {}

  inner class PopupImpl(private val dialog: AlertDialog, onDismiss: () -> Unit) :
      Popup {
    val handler = Handler(Looper.getMainLooper())
    val dismissTask = PopupRunnable(this)

    fun dismiss() {
      try {
        // Check if dialog is still valid before dismissing
        if (dialog.isShowing) {
          dialog.dismiss()
        }
      } catch (e: Exception) {
        // Catch WindowManager exceptions that can occur during view detachment
        Logger.logErrorReport(
            "MessageDialog dismiss failed - Window manager exception during dialog dismissal",
            e
        )
      } finally {
        // Removing every pending callback stops a scheduled auto-dismiss from firing after a
        // manual one; currentPopup is cleared even when dismissal throws.
        handler.removeCallbacksAndMessages(null)
        currentPopup = null
      }
    }
  }

  inner class Builder {
    private var message: String = ""
    private var iconRes: Int = R.drawable.ic_check_circle_white
    private val onDismiss: () -> Unit = {}
    private var colorRes: Int = R.color.black

    /**
     * Switches the next show to red with the exclamation icon and the given string. Without this
     * call, the popup is black with a check icon and an empty message.
     */
    fun showError(messageResId: Int) {
      colorRes = R.color.red_300
      iconRes = R.drawable.ic_exclamation
      message = resourceProvider.getStringById(messageResId)
    }

    fun show(autoDismiss: Boolean, cancelable: Boolean): Popup {
      val binding: View = LayoutInflater.from(act).inflate(R.layout.message_dialog, null)
      // Each lookup uses !!, so show throws if the layout lacks the icon, message or x view.
      val image = binding.findViewById<ImageView>(androidx.core.R.id.icon)!!
      val message = binding.findViewById<TextView>(R.id.message)!!
      val x = binding.findViewById<ImageView>(R.id.x)!!
      val context: Context = act
      binding.setBackgroundColor(context.getColor(this.colorRes))
      image.setImageResource(this.iconRes)
      message.setText(this.message)
      val dialog = AlertDialog.Builder(context).setView(binding).create()
      dialog.setCancelable(cancelable)
      val popup = PopupImpl(dialog, onDismiss)
      x.setOnClickListener { popup.dismiss() }
      if (autoDismiss) {
        popup.handler.postDelayed(popup.dismissTask, 10 * 1000L)
      }
      dialog.show()
      // The old popup is dismissed before currentPopup is reassigned because its dismiss sets
      // currentPopup to null; assigning first would drop the new popup.
      this@MessageDialog.currentPopup?.let { oldPopup -> (oldPopup as PopupImpl).dismiss() }
      this@MessageDialog.currentPopup = popup
      return popup
    }
  }

  private var currentPopup: Popup? = null

}
