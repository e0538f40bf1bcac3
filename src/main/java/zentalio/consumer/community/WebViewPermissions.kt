/*
 * Decides a web page's camera and microphone requests. request maps the page's resources to
 * Android permissions and grants at once when all of them are held. When the skip flag is stored
 * it denies; otherwise it keeps the request in pending and shows a rationale dialog whose buttons
 * are handled by listener objects given this instance. The system's answer returns through
 * onRequestPermissionsResult, which settles pending and clears it.
 */
package zentalio.consumer.community

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import zentalio.consumer.audioplayer.DialogClickListener
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.kajabiapp.R

/**
 * Camera and microphone access for web pages. A page's request is granted once the app holds the
 * matching system permissions; otherwise the member is asked first, and once declined with
 * "don't ask again" page requests are denied without asking.
 */
class WebViewPermissions(val activity: Activity, val preferences: MySharedPreferences) {
    val context: Context get() = activity

    private var pending: PermissionRequest? = null

    /**
     * Resources other than video and audio capture map to no permission, so a request naming only
     * such resources needs nothing and is granted whole.
     */
    private fun systemPermissionsFor(request: PermissionRequest): Array<String> = request.resources.mapNotNull {
        when (it) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
            else -> null
        }
    }.toTypedArray()

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(request: PermissionRequest?) {
        request ?: return
        // E.g. a page asking for video and audio while CAMERA is already held gives needed =
        // [RECORD_AUDIO].
        val needed = systemPermissionsFor(request).filterNot(::granted).toTypedArray()
        when {
            // Grants every resource the page asked for, including ones with no mapped permission.
            needed.isEmpty() -> request.grant(request.resources)
            // Read with default false, so the dialog keeps showing until true is stored under
            // SKIP_REQUESTING_PERMISSIONS.
            preferences.getPreferences().getBoolean(SKIP_REQUESTING_PERMISSIONS, false) -> request.deny()
            else -> {
                // Only the latest request is kept to receive the dialog's outcome.
                pending = request
                // The positive button's listener is given only the permissions still missing;
                // cancelling the dialog denies the waiting request and clears it.
                AlertDialog.Builder(activity)
                    .setMessage(R.string.web_permission_rationale)
                    .setPositiveButton(R.string.ok, DialogClickListener(1, this, needed))
                    .setNeutralButton(R.string.go_to_settings, PermissionDialogClickListener(this, 0))
                    .setNegativeButton(R.string.not_now, PermissionDialogClickListener(this, 1))
                    .setOnCancelListener { pending?.deny(); pending = null }
                    .show()
            }
        }
    }

    /** The answer to the system request made from the dialog settles the waiting page request. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results carrying other request codes are ignored here.
        if (requestCode != REQUEST_CODE) return
        val request = pending ?: return
        pending = null
        // An empty result, as when the system request is interrupted, counts as refused; a grant
        // needs every asked permission to be granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }

    companion object {
        const val REQUEST_CODE = 1053
        const val SKIP_REQUESTING_PERMISSIONS = "skip_requesting_permissions"
    }
}
