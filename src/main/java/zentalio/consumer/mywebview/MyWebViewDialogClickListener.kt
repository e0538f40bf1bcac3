/*
 * Handles a button press in a dialog on the web view activity. An instance built with index 0
 * records in shared preferences that permission requests should be skipped. Any other index opens
 * this app's page in the system settings.
 */
package zentalio.consumer.mywebview

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * [index] 0 stores that permissions should no longer be requested;
 * any other value opens the app's system settings.
 */
class MyWebViewDialogClickListener(
    private val activity: MyWebViewActivity,
    private val index: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            0 -> {
                activity.mySharedPreferences.putBoolean("skip_requesting_permissions", true)
            }

            else -> {
                activity.apply {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI built from the activity's own package name makes the
                    // settings screen show this app's details.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri

                    startActivity(intent)
                }
            }
        }
    }
}
