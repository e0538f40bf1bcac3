package zentalio.kajabiapp.utilities;

import android.Manifest;

/**
 * Runtime permissions the app asks for.
 */
public final class PermissionUtilities {

    private PermissionUtilities() {
    }

    public enum permissionsEnum {
        CAMERA(Manifest.permission.CAMERA),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        public final String permissionManifestName;

        permissionsEnum(String permissionManifestName) {
            this.permissionManifestName = permissionManifestName;
        }
    }
}
