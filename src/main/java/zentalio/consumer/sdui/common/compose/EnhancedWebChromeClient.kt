/*
 * Answers a page's camera and microphone requests from the app's existing runtime permissions,
 * without showing any prompt. A null activity causes a denial, and the stored skip flag returns
 * without any answer. Otherwise, each requested resource is matched to its Android permission, and
 * the request is granted in full only if all of them are held; if not, it is denied.
 */
package zentalio.consumer.sdui.common.compose

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import zentalio.consumer.common.persistence.MySharedPreferences

class EnhancedWebChromeClient(
    private val activity: AppCompatActivity?,
    private val preferences: MySharedPreferences,
) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest?) {
        activity?.let { act ->
            if (preferences.getPreferences().getBoolean("skip_requesting_permissions", false)) {
                // Skip permission handling, leaving the request unanswered
                return
            }
            
            // A null request or null resources array returns without granting or denying.
            val permissions = request?.resources ?: return
            // Grant only if every requested resource is already permitted
            val allGranted = permissions.all { resource ->
                when (resource) {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                        ContextCompat.checkSelfPermission(
                            act,
                            android.Manifest.permission.CAMERA
                        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    }
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        ContextCompat.checkSelfPermission(
                            act,
                            android.Manifest.permission.RECORD_AUDIO
                        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    }
                    else -> false
                }
            }
            
            // An empty resources array passes all() and is granted as it is.
            if (allGranted) {
                request?.grant(permissions)
            } else {
                request?.deny()
            }
        } ?: request?.deny()
    }
}
