/*
 * Builds and shows a Material alert dialog on the injected activity, with a required message, an
 * optional title and up to two buttons, then resizes the buttons' text.
 */
package zentalio.consumer.common.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.resolve
import zentalio.kajabiapp.R

@ActivityScoped
class DialogUseCase @Inject constructor(
    private val activity: Activity
) {
  fun showDialog(
      title: TextResource? = null,
      message: TextResource,
      cancelable: Boolean = true,
      positiveButton: Button? = null,
      negativeButton: Button? = null
  ): AlertDialog {
    val context: Context = activity
    val builder = MaterialAlertDialogBuilder(context, R.style.MyLightAlertDialogTheme).setCancelable(cancelable)
    builder.setMessage(message.resolve(context))
    title?.let { builder.setTitle(it.resolve(context)) }
    // Each button gets a ButtonCallbackClickListener built from its Button, with 0 for the
    // positive one and 1 for the negative one; a null button adds nothing.
    positiveButton?.let {
      builder.setPositiveButton(
          it.text.resolve(context), ButtonCallbackClickListener(it, 0)
      )
    }
    negativeButton?.let {
      builder.setNegativeButton(
          it.text.resolve(context), ButtonCallbackClickListener(it, 1)
      )
    }
    val dialog = builder.show()
    // Buttons exist only after show, so sizing must follow it; the size is read in pixels and
    // applied with COMPLEX_UNIT_PX so it is not scaled twice.
    val textSize = context.resources.getDimensionPixelSize(R.dimen.text_size).toFloat()
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        ?.let { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) }
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        ?.let { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) }
    return dialog
  }
}
