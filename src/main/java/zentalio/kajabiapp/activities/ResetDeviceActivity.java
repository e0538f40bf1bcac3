/*
 * Shows the reset device screen: a styled toolbar, a text view and a sign-out button whose click
 * goes to an ActivityClickListener with code 3. Most base-screen callbacks are empty here. Only
 * back press, which first dismisses any open dialog, and retry, which recreates the activity, do
 * work.
 */
package zentalio.kajabiapp.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.persistence.DatabaseUtilities;
import zentalio.kajabiapp.misc.Constants;

@AndroidEntryPoint
public class ResetDeviceActivity extends Hilt_ResetDeviceActivity {
    public Button signOutButton;
    public AlertDialog dialog;
    public static final int defaultState = 0;

    @Inject
    public ScreenNavigation screenNavigation;

    @Inject
    public DatabaseUtilities database;

    /**
     * Dismisses the dialog only when it is showing, but always clears the reference so later
     * checks find null.
     */
    public final void dismissDialog() {
        Dialog openDialog = this.dialog;
        if (openDialog != null && openDialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public final void onBackPressed() {
        this.dismissDialog();
        super.onBackPressed();
    }

    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final void isWifiConnected(final boolean b) {
    }

    @Override
    public final void onNetworkConnectionChanged(final boolean b) {
    }

    public final void onMessageReceived(final String s) {
    }

    public final void onPrimaryActionHidden() {
    }

    public final void onSecondaryActionHidden() {
    }

    /**
     * recreate rebuilds the activity, so onCreate runs again and the views are set up anew.
     */
    public final void onRetryRequested() {
        this.recreate();
    }

    public final void onRotationChanged(final Constants.ScreenRotationOption screenRotationOption) {
    }

    public final void setupScreen() {
    }

    public final void refreshScreen() {
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.reset_device_activity);
        this.initViews("EmailSettingsActivity");
        final TextView textView = (TextView) this.findViewById(R.id.reset_device_activity_tv1);
        this.signOutButton = (Button) this.findViewById(R.id.reset_device_activity_signout_button);
        this.setToolbarTitle(this.getString(R.string.reset_device));
        this.applyToolbarColor(this.primaryColor);
        this.applyToolbarTextColor(this.textColor);
        this.titleView.setTextColor(this.textColor);
        this.backButton.setImageDrawable(this.backArrowDrawable);
        // A null transformation method shows the label as written, without a theme-applied
        // transformation such as all caps.
        this.signOutButton.setTransformationMethod(null);
        this.signOutButton.setOnClickListener(new ActivityClickListener(this, 3));
    }
}
