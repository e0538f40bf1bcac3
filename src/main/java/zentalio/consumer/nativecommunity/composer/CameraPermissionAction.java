/*
 * Click action for taking a photo. If camera permission is already granted, it creates an image
 * Uri, stores it in uriState and launches the camera launcher with that Uri. Otherwise it only
 * requests the CAMERA permission.
 */
package zentalio.consumer.nativecommunity.composer;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionAction implements Function0 {
    public final ManagedActivityResultLauncher cameraLauncher;
    public final Context context;
    public final ActivityResultLauncher permissionLauncher;
    public final MutableState uriState;

    public CameraPermissionAction(Context context, MutableState mutableState, ManagedActivityResultLauncher managedActivityResultLauncher, ManagedActivityResultLauncher permissionLauncher) {
        this.context = context;
        this.uriState = mutableState;
        this.cameraLauncher = managedActivityResultLauncher;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            Uri createCameraImageUri = ComposerScreenKt.createCameraImageUri(context);
            // The Uri must be stored before launching. The camera result handler
            // (ComposerMediaSelectedAction) receives only a Boolean and reads the photo's location
            // back from uriState.
            this.uriState.setValue(createCameraImageUri);
            this.cameraLauncher.launch(createCameraImageUri);
        } else {
            // Only the permission request is made here; this action does not launch the camera
            // after the permission is granted.
            this.permissionLauncher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
