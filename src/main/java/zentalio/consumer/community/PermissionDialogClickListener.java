/*
 * Click handler for the WebViewPermissions dialog buttons, chosen by variant. Variant 0 opens the
 * system details screen for this app. Any other variant stores a preference telling the app to
 * stop asking for permissions.
 */
package zentalio.consumer.community;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final WebViewPermissions permissions;


    public PermissionDialogClickListener(WebViewPermissions webViewPermissions, int i) {
        this.variant = i;
        this.permissions = webViewPermissions;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                // Opens this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = this.permissions.getContext();
                // The package scheme plus this app's package name points the settings screen at
                // this app rather than at a list of apps.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            default:
                // Stores true under skip_requesting_permissions in the permissions object's
                // preferences.
                this.permissions.getPreferences().putBoolean("skip_requesting_permissions", true);
        }
    }
}
