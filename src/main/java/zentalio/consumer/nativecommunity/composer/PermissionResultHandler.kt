package zentalio.consumer.nativecommunity.composer

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the result of a camera permission request.
 *
 * Camera mode:
 * - If permission is granted, it creates an output image uri and launches the camera.
 * - If permission is denied:
 *   - Checks if the user can be asked again (using [ActivityCompat.shouldShowRequestPermissionRationale]).
 *   - If they can be asked again, shows the rationale dialog.
 *   - If they cannot be asked again, prompts opening app settings.
 *
 * Callback mode:
 * - If permission is granted, runs the callback.
 * - If permission is denied, shows a permission message on the scaffold.
 */
class PermissionResultHandler : (Boolean) -> Unit {
    /**
     * Each constructor fills only its own fields and sets the others to null. invoke picks its
     * branch by mode, which keeps the !! dereferences in that branch on non-null fields.
     */
    private val context: Context
    private val callback: (() -> Unit)?
    private val scope: CoroutineScope?
    private val scaffoldState: ScaffoldState?
    private val outputImageUri: MutableState<Uri?>?
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>?
    private val permissionState: MutableState<DialogState>?
    private val mode: Int

    /**
     * Callback mode (mode 1): scope and scaffoldState are set, and camera fields are null.
     */
    constructor(
        callback: () -> Unit,
        scope: CoroutineScope,
        scaffoldState: ScaffoldState,
        context: Context,
    ) {
        this.mode = 1
        this.context = context
        this.callback = callback
        this.scope = scope
        this.scaffoldState = scaffoldState
        this.outputImageUri = null
        this.cameraLauncher = null
        this.permissionState = null
    }

    /**
     * Camera mode (mode 0): the camera fields are set, and callback, scope and scaffoldState are
     * null.
     */
    constructor(
        context: Context,
        outputImageUri: MutableState<Uri?>,
        cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        permissionState: MutableState<DialogState>,
    ) {
        this.mode = 0
        this.context = context
        this.callback = null
        this.scope = null
        this.scaffoldState = null
        this.outputImageUri = outputImageUri
        this.cameraLauncher = cameraLauncher
        this.permissionState = permissionState
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun invoke(granted: Boolean) {
        // Any mode other than 0 is handled as callback mode.
        when (mode) {
            0 -> {
                if (granted) {
                    // The uri is stored in the state before the camera is launched, so it is
                    // already set when the camera returns.
                    val uri = createCameraImageUri(context)
                    outputImageUri!!.value = uri
                    cameraLauncher!!.launch(uri)
                } else {
                    // If context is not an Activity, the rationale check is skipped and the
                    // Rationale dialog is shown.
                    val activity = context as? Activity
                    if (activity != null &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            android.Manifest.permission.CAMERA,
                        )
                    ) {
                        // After a denial, a false rationale check means Android will no longer
                        // show the request, so only app settings can grant it.
                        permissionState!!.value = DialogState.GoToSettings
                    } else {
                        permissionState!!.value = DialogState.Rationale
                    }
                }
            }
            else -> {
                if (granted) {
                    callback!!()
                } else {
                    // This runs in a coroutine because the invoke callback cannot suspend.
                    scope!!.launch {
                        showCameraPermissionMessage(scaffoldState!!, context)
                    }
                }
            }
        }
    }
}
