/*
 * Handles task results for the settings screen, with eventCode choosing the role. Code 0 treats
 * the payload as a chosen site: it finds a bearer token, registers the device token for that site,
 * marks the site selected, flags sites for reload and refreshes the lists, with the loading state
 * on while it works. Any other code treats responseCode as a menu action and starts the matching
 * screen, using the payload only in the email settings case.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;

import zentalio.consumer.common.analytics.Param;
import zentalio.kajabiapp.datamodels.SettingsAdapterObject;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * Listener for task completion events in SettingsActivity.
 * Handles different actions based on task response codes.
 */
public final class SettingsTaskCompleteListener implements OnTaskCompleteListener {

    public final SettingsActivity hostActivity;
    public final int eventCode;

    public SettingsTaskCompleteListener(SettingsActivity activity, int eventCode) {
        this.eventCode = eventCode;
        this.hostActivity = activity;
    }

    @Override
    public final void onTaskComplete(final Object payload, final int responseCode) {
        final SettingsActivity activity;
        final int eventType;
        final Object data;

        activity = this.hostActivity;
        eventType = this.eventCode;
        data = payload;

        switch (eventType) {
            case 0:
                // Only a response code of 0 acts; any other code returns before loading is shown,
                // leaving the screen untouched.
                if (responseCode != 0) {
                    return;
                }

                activity.setLoading(true);
                // A null payload skips the work, and loading is turned off again at the end of the
                // branch.
                if (data != null) {
                    SettingsAdapterObject object = (SettingsAdapterObject) data;
                    Site site = object.getSite();
                    // A row without a site turns loading off here because the return skips the
                    // shared setLoading(false) below.
                    if (site == null) {
                        activity.setLoading(false);
                        return;
                    }

                    String token = site.getBearerToken();
                    // With no stored bearer token, the token stored for the member
                    // email. If the email is empty too, the token is passed on empty.
                    if (StringUtilities.isNullOrEmpty(token)) {
                        String email = site.getMemberEmail();
                        if (!StringUtilities.isNullOrEmpty(email)) {
                            token = activity.dbWrapper.getToken(email);
                        }
                    }
                    // The device is registered for the site's pushes and the site is selected before
                    // the reload flag is set and the lists are refreshed.
                    activity.miscViewModel.updateFcmId(activity.fcmIdUseCase.getFirebaseToken(), token, site.getId());
                    activity.dbWrapper.setSiteToSelected(site);
                    activity.sharedPrefs.putBoolean("reload_sites", true);
                    activity.refreshSiteLists();
                }
                activity.setLoading(false);
                break;
            default:
                int code = responseCode;

                switch (code) {
                    case 3:
                        Intent intent = new Intent(activity, EnterEmailOnboardingActivity.class);
                        // Codes 3 and 44 both tag their intent with origin set to the settings
                        // value.
                        intent.putExtra("origin",
                                Param.SETTINGS_STRING.getValue());
                        activity.startActivity(intent);
                        break;
                    case 4:
                        // The cast accepts null, so a null payload reaches the fallback below; a
                        // payload of any other type throws ClassCastException.
                        SettingsAdapterObject object = (SettingsAdapterObject) data;
                        Intent intent2 = new Intent(activity, EmailSettingsActivity.class);
                        // The empty default is always replaced: a non-null payload gives its own
                        // email, and a null one falls back to the selected site, so code 4 with a
                        // null payload puts SelectedSiteSingleton.instance.associatedEmail into
                        // intent_email.
                        String email = "";
                        if (object != null) {
                            email = object.getEmail();
                        } else {
                            email = SelectedSiteSingleton.instance.associatedEmail;
                        }
                        intent2.putExtra("intent_email", email);
                        activity.startActivity(intent2);
                        break;
                    case 5:
                        activity.startActivity(
                                new Intent(activity, ResetDeviceActivity.class)
                        );
                        break;
                    case 44:
                        Intent intent3 = new Intent(activity, PlaybackOptionsActivity.class);
                        intent3.putExtra("origin",
                                Param.SETTINGS_STRING.getValue());
                        activity.startActivity(intent3);
                        break;
                    // Response codes other than 3, 4, 5 and 44 are ignored.
                    default:
                        break;
                }
        }
    }
}
