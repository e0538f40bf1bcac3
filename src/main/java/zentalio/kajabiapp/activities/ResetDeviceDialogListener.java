/*
 * Handles the Yes and No buttons of the reset-device dialog built in ActivityClickListener,
 * choosing by the action code given at construction rather than by the which argument.
 */
package zentalio.kajabiapp.activities;

import android.content.DialogInterface;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;

public final class ResetDeviceDialogListener implements DialogInterface.OnClickListener {

    public final ResetDeviceActivity activity;
    public final int action;

    public ResetDeviceDialogListener(ResetDeviceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        switch (action) {
            case 0:
                // Yes wipes the user data from the database, clears the selected site and
                // navigates to the Launch destination between the two setLoading calls.
                activity.setLoading(true);
                SynchronousDBWrapper sw = activity.dbWrapper;
                ZentalioUtilities.clearAllUserData(activity.database, sw);
                SiteUtilities.clearSelectedSite();
                activity.screenNavigation.navigate(ScreenNavigation.Destination.Launch.INSTANCE);
                activity.setLoading(false);
                // Result code 99 is set before closeScreen, so the caller receives it.
                activity.setResult(99);
                activity.closeScreen();
                break;
            default:
                // No only dismisses the dialog and leaves all data in place.
                activity.dismissDialog();
        }
    }
}
