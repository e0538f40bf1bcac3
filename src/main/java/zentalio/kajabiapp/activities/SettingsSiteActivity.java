/*
 * Builds the site settings screen. onCreate reads the selected site id, shows an error and asks to
 * close when it is 0, sets up the toolbar, then binds the two notification rows, the terms and
 * privacy links and the logout button to SettingsSiteClickListener, each with its own code from 0
 * to 4. Logging out goes through the injected LogoutUseCase via logOutOfSite. onLogoutComplete,
 * finishWithOk and finishWithOkAfterUpdate report RESULT_OK to the caller, and the remaining
 * framework callbacks do nothing here.
 */
package zentalio.kajabiapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import zentalio.kajabiapp.fragments.v3fragments.usecase.LogoutUseCase;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.SiteUtilities;

import mellemex.kajabiui.customui.ZentalioButtonRed2;

@AndroidEntryPoint
public class SettingsSiteActivity extends Hilt_SettingsSiteActivity {

    /* Views */
    public ZentalioButtonRed2 logoutButton;
    public AppCompatTextView accountTextView;
    public TextView topTextView;
    /**
     * Selected site, read in onCreate; 0 is treated as no site.
     */
    public long siteId;

    public boolean isLogoutInProgress = false;

    @Inject
    public LogoutUseCase logoutUseCase;

    /** True when another site was selected and this screen is closing. */
    public final boolean logOutOfSite(long siteId) {
        // Returns the use case's answer unchanged; logoutUseCase is filled by Hilt, so this must
        // not be called before the field has been injected.
        return logoutUseCase.logoutSite(siteId);
    }

    public final void onLogoutComplete() {
        // Only sets the result; unlike finishWithOk it leaves the screen open.
        setResult(Activity.RESULT_OK);
    }

    // region override frameworks
    public final boolean isTabletLayout() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_site_settings_activity);

        siteId = SiteUtilities.getSelectedSiteId();
        if (siteId == 0) {
            showMessageOnUi(getString(R.string.unknown_error));
            // onCreate does not return here, so the views below are still bound and their
            // listeners still set even with a zero id.
            closeScreen();
        }
        setUpToolbar("SettingsSiteActivity");

        //Set the onclick listeners
        RelativeLayout topLevelLayout = findViewById(
                R.id.settings_site_settings_activity_notifications_top_level_layout);
        RelativeLayout rootLayoutView = findViewById(R.id.rootview_settings_site_settings_activity);

        findViewById(R.id.settings_site_settings_activity_product_notifications_layout)
                .setOnClickListener(new SettingsSiteClickListener(this, 0));
        findViewById(R.id.settings_site_settings_activity_community_notifications_layout)
                .setOnClickListener(new SettingsSiteClickListener(this, 1));
        accountTextView = findViewById(R.id.settings_site_settings_activity_account_tv);
        topTextView = findViewById(R.id.settings_site_settings_activity_top_tv);

        TextView tosTextView = findViewById(R.id.settings_site_settings_activity_tv_tos);
        tosTextView.setOnClickListener(new SettingsSiteClickListener(this, 2));

        TextView privacyTextView = findViewById(R.id.settings_site_settings_activity_tv_privacy_policy);
        privacyTextView.setOnClickListener(new SettingsSiteClickListener(this, 3));

        logoutButton = findViewById(R.id.settings_site_settings_activity_button);

        //Update the colors
        applyToolbarColor(primaryColor);
        applyToolbarTextColor(textColor);

        logoutButton.setEnabled(true);
        // A null transformation method shows the logout label exactly as the string resource
        // spells it, instead of the button's default styling such as all caps.
        logoutButton.setTransformationMethod(null);
        logoutButton.setText(getString(R.string.logout));
        // The account header reuses the logout string, upper-cased.
        accountTextView.setText(getString(R.string.logout).toUpperCase());
        topTextView.setText(getString(R.string.notifications).toUpperCase());
        logoutButton.setOnClickListener(new SettingsSiteClickListener(this, 4));
    }

    @Override
    public final void onDataChanged() {

    }

    @Override
    public final void isWifiConnected(boolean isConnected) {
    }

    @Override
    public final void onNetworkConnectionChanged(boolean connected) {

    }

    @Override
    public final void finishWithOkAfterUpdate() {
        setResult(Activity.RESULT_OK);
        closeScreen();
    }

    @Override
    public final void finishWithOk() {
        setResult(Activity.RESULT_OK);
        closeScreen();
    }

    public final void onSyncComplete() {

    }

    public final void onErrorMessage(String message) {
    }

    public final void onScreenReady() {
    }

    public final void onScreenRotationChanged(Constants.ScreenRotationOption screenRotationOption) {
    }

}
