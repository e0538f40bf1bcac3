/*
 * Reacts to two resource streams on the email-confirmed screen, chosen by branch. Branch 0 reads
 * the sign-in result and, on success, records the email and token on the activity and asks
 * sitesViewModel to load sites. The other branch reads a site list and either enables the continue
 * button or leaves the screen. The branches share emailHtml, which branch 0 sets and the site
 * branch copies into emailText. Most failures end in navigateToEnterEmail; only a site-list error
 * with code 7352 offers a retry instead.
 */
package zentalio.kajabiapp.activities;

import androidx.lifecycle.Observer;

import java.util.List;

import zentalio.consumer.common.network.common.response.UserAuthResponse;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.utilities.AlertUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * Observer for resource state changes in EmailConfirmedActivity.
 * Branch 0 handles the user auth response, the other branch handles the site list.
 */
public final class EmailConfirmedResourceObserver implements Observer {
    public final int branch;
    public final EmailConfirmedActivity hostActivity;

    public EmailConfirmedResourceObserver(EmailConfirmedActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }


    @Override
    public final void onChanged(Object payload) {
        final EmailConfirmedActivity activity = this.hostActivity;
        final int type = this.branch;

        switch (type) {
            case 0:
                Resource resource = (Resource) payload;
                // A null update is ignored, and LOADING falls to the default case and changes
                // nothing.
                if (resource != null) {
                    Resource.Status status = resource.status;
                    switch (status) {
                        case SUCCESS:
                            // The generic message for code -1 is fetched before the checks so that
                            // both failure paths below can show it.
                            String errorMessage = ZentalioUtilities.getErrorMessageForCode(-1);
                            UserAuthResponse response = (UserAuthResponse) resource.data;
                            if (response != null) {
                                String token = response.getBearerToken();
                                String email = response.getEmail();
                                // A token or email that is null or empty counts as a failed
                                // sign-in, the same as a missing response.
                                if (StringUtilities.isNullOrEmpty(token) || StringUtilities.isNullOrEmpty(email)) {
                                    AlertUtilities.showMessage(activity, errorMessage);
                                    activity.navigateToEnterEmail();
                                } else {
                                    activity.userAuthInfo.setEmail(email);
                                    // runOnUiThread runs the code 3 runnable at once when already
                                    // on the UI thread and queues it otherwise, so it may run
                                    // before or after the fields below are set.
                                    activity.runOnUiThread(
                                            new ActivityUiRunnable(activity, 3)
                                    );
                                    activity.emailHtml = email;
                                    activity.rawEmail = token;
                                    activity.sitesViewModel.loadSites(token, null, true);
                                }
                            } else {
                                AlertUtilities.showMessage(activity, errorMessage);
                                activity.navigateToEnterEmail();
                            }
                            break;
                        case ERROR:
                            String errorText = resource.message;
                            // The server message is preferred; a null or empty one falls back to
                            // the generic code -1 text.
                            if (StringUtilities.isNullOrEmpty(errorText)) {
                                String fallback = ZentalioUtilities.getErrorMessageForCode(-1);
                                AlertUtilities.showMessage(activity, fallback);
                            } else {
                                AlertUtilities.showMessage(activity, errorText);
                            }
                            activity.navigateToEnterEmail();
                            break;
                        default:
                            break;
                    }
                }
                break;

            default:
                Resource sitesResource = (Resource) payload;
                if (sitesResource != null) {
                    Resource.Status status = sitesResource.status;
                    if (status == Resource.Status.LOADING) {
                        activity.setLoading(true);
                    } else if (status == Resource.Status.SUCCESS) {
                        activity.setLoading(false);
                        List sites = (List) sitesResource.data;
                        // A null or empty list counts as failure: the message is shown through
                        // runOnUiThread and the user is sent back to email entry.
                        if (MiscUtilities.isNullOrEmpty(sites)) {
                            String errorMsg = ZentalioUtilities.getErrorMessageForCode(-1);
                            activity.runOnUiThread(
                                    () -> AlertUtilities.showMessage(activity, errorMsg)
                            );
                            activity.navigateToEnterEmail();
                        } else {
                            // A non-empty list commits the confirmed email into emailText and only
                            // then enables the continue button.
                            activity.emailText = activity.emailHtml;
                            activity.setLoading(false);
                            activity.continueButton.setEnabled(true);
                        }
                    } else if (status == Resource.Status.ERROR) {
                        activity.setLoading(false);
                        int errorCode = sitesResource.responseCode;
                        // Only response code 7352 offers a retry dialog, wired to
                        // ActivityTaskCompleteListener with code 1; any other error code returns
                        // to email entry without a message.
                        if (errorCode == 7352) {
                            activity.showRetryDialog(
                                    new ActivityTaskCompleteListener(activity, 1)
                            );
                        } else {
                            activity.navigateToEnterEmail();
                        }
                    }
                }
        }
    }
}
