/*
 * Observes Resource values for the email confirmation screen: action 0 handles the user-auth
 * response and any other value handles the loaded sites list. A successful auth stores the bearer
 * token in pendingText and starts loadSites with it. A non-empty sites list opens site selection,
 * while an empty list or an error shows the auth error.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.List;

import zentalio.consumer.common.network.common.response.UserAuthResponse;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.utilities.L;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

//Observer for EmailConfirmationActivity
public final class EmailConfirmationObserver implements Observer {

    public final EmailConfirmationActivity activity;
    public final int action;

    public EmailConfirmationObserver(EmailConfirmationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        switch (action) {
            case 0:
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case ERROR:
                            activity.setLoading(false);
                            activity.showAuthError();
                            break;
                        case SUCCESS:
                            activity.setLoading(false);
                            // The generic message for code -1 is fetched up front so that both
                            // failure paths below can toast it.
                            String message = ZentalioUtilities.getErrorMessageForCode(-1);
                            UserAuthResponse uar = (UserAuthResponse) resource.data;
                            if(uar == null) {
                                L.toast(activity, message);
                                return;
                            }
                            activity.pendingText = uar.getBearerToken();
                            String email = uar.getEmail();
                            // Both a token and an email are required; a response missing either
                            // toasts and shows the auth error, while a null response only toasts.
                            if(StringUtilities.isNullOrEmpty(activity.pendingText) || StringUtilities.isNullOrEmpty(email)) {
                                L.toast(activity, message);
                                activity.showAuthError();
                                return;
                            }
                            activity.userAuthInfo.setEmail(email);
                            // ActivityUiRunnable action 2 is posted to the UI thread, then sites
                            // are loaded with the new token and a null second argument.
                            activity.runOnUiThread(new ActivityUiRunnable(activity, 2));
                            activity.sitesViewModel.loadSites(activity.pendingText, null, true);
                            break;
                        // LOADING leaves the loading state unchanged for the auth stream.
                        default:
                            break;
                    }
                    return;
            default:
                    if (resource == null) {
                        return;
                    }
                    if (resource.status == Resource.Status.LOADING) {
                        activity.setLoading(true);
                    } else if(resource.status == Resource.Status.SUCCESS) {
                        activity.setLoading(false);
                        // A null or empty sites list counts as a failure.
                        if(MiscUtilities.isListNullOrEmpty((List) resource.data)) {
                            activity.showAuthError();
                        } else {
                            Intent intent = new Intent(activity, SelectSitesActivity.class);
                            // Clearing the task makes site selection the new root, so Back does
                            // not return here; the raw email goes along as intent_email.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("intent_email", activity.rawEmail);
                            activity.startActivity(intent);
                        }
                    } else if(resource.status == Resource.Status.ERROR) {
                        activity.setLoading(false);
                        // Response code 7352 offers a retry through ActivityTaskCompleteListener
                        // action 0, which reloads sites with pendingText and rawEmail; any other
                        // error shows the auth error.
                        if(resource.responseCode == 7352) {
                            activity.showRetryDialog(new ActivityTaskCompleteListener(activity, 0));
                        } else {
                            activity.showAuthError();
                        }
                    }
        }
    }
}
