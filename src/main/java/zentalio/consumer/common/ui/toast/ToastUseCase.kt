/*
 * Shows short toasts on the activity's UI thread, so callers may invoke it from any thread.
 */
package zentalio.consumer.common.ui.toast

import android.app.Activity
import android.widget.Toast

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ToastUseCase @Inject constructor(val act: Activity) {
    fun showToast(str: String) {
        act.runOnUiThread { Toast.makeText(act, str, Toast.LENGTH_SHORT).show() }
    }
}
