/*
 * Reacts to the end of background tasks on several screens, choosing the screen by the action code
 * fixed at construction and the outcome by the code passed to onTaskComplete. On the email screens
 * a code of -1 means failure and leads to an error or back to email entry, while other codes
 * reload sites or resend the email. On email settings, code 0 selects a site, and on the parent
 * screen a set of numeric codes drives the upload loading state. The val argument is cast to the
 * type the chosen branch expects, so callers must pass that type.
 */
package zentalio.kajabiapp.activities;

import androidx.appcompat.app.AppCompatActivity;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.misc.NavDrawerItem;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.SettingsAdapterObject;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.utilities.L;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * An OnTaskCompleteListener used for taking actions once a task is complete
 */

public final class ActivityTaskCompleteListener implements OnTaskCompleteListener {

    public final AppCompatActivity activity;
    public final int action;

    public ActivityTaskCompleteListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onTaskComplete(Object val, final int code) {
        switch (action) {
            case 0:
                // Action 0 is the retry callback that EmailConfirmationObserver passes to
                // showRetryDialog; any code but -1 reloads sites with the stored token and raw
                // email.
                EmailConfirmationActivity confirmation = (EmailConfirmationActivity) activity;
                if (code == -1) {
                    confirmation.showAuthError();
                } else {
                    confirmation.pendingText = confirmation.pendingText;
                    confirmation.sitesViewModel.loadSites(confirmation.pendingText, confirmation.rawEmail, true);
                }
                return;
            case 1:
                EmailConfirmedActivity em = (EmailConfirmedActivity) activity;
                if (code == -1) {
                    em.navigateToEnterEmail();
                } else {
                    // Unlike action 0, the raw email is the first loadSites argument here and the
                    // second is null.
                    em.sitesViewModel.loadSites(em.rawEmail, null, true);
                }
                return;
            case 2:
                EmailSettingsActivity es = (EmailSettingsActivity) activity;
                switch (code) {
                    case 0:
                        es.setLoading(true);
                        // val must be a SettingsAdapterObject; any other type throws here, outside
                        // any try.
                        SettingsAdapterObject s1 = (SettingsAdapterObject) val;
                        if(s1 != null) {
                            Site tempSite = s1.getSite();
                            if(tempSite != null) {
                                String bearerToken = tempSite.getBearerToken();
                                // For a site whose bearer token is empty but whose member email is
                                // set, the token is looked up in dbWrapper by that email; if the
                                // email is empty too, the empty token is passed on.
                                if(StringUtilities.isNullOrEmpty(bearerToken)) {
                                    String memberEmail = tempSite.getMemberEmail();
                                    if(!StringUtilities.isNullOrEmpty(memberEmail)) {
                                        bearerToken = es.dbWrapper.getToken(memberEmail);
                                    }
                                }
                                // The Firebase token is sent with the site's bearer token and id,
                                // then the site is marked selected and reload_sites is stored as
                                // true before refreshSitesList runs.
                                es.miscViewModel
                                        .updateFcmId(es.fcmIdUseCase
                                                .getFirebaseToken(), bearerToken, tempSite.getId());
                                es.dbWrapper.setSiteToSelected(tempSite);
                                es.sharedPrefs.putBoolean("reload_sites", true);
                                es.refreshSitesList();
                            }
                        }
                        // Runs even when val or its site is null, so the loading state started
                        // above ends on every path that does not throw.
                        es.setLoading(false);
                }
                return;
            case 3:
                EnterEmailOnboardingActivity eme = (EnterEmailOnboardingActivity) activity;
                // Any code except -1 resends; -1 leaves the screen unchanged.
                if(code != -1) {
                    eme.validateAndSendEmail();
                }
                return;
            case 4:
                ParentActivity par = (ParentActivity) activity;
                String message;
                switch (code) {
                    // Codes 7428 and 7335 only turn loading on; the rest turn it off, and all but
                    // the default also clear isUploadPending.
                    case 7428:
                        par.setLoading(true);
                        return;
                    case 7333:
                        par.isUploadPending = false;
                        par.setLoading(false);
                        ZentalioUtilities.UploadedTUSFileResponse upm = (ZentalioUtilities.UploadedTUSFileResponse) val;
                        if (upm == null) {
                            L.toast(par, par.getString(R.string.photo_upload_fail));
                            return;
                        }
                        // A non-empty key in the upload response is opened as a URL; an empty key
                        // resets the session instead.
                        message = upm.getKey();
                        if (! StringUtilities.isNullOrEmpty(message)) {
                            par.openUrl(message);
                        } else {
                            par.resetSession();
                        }
                        return;
                    case 7334:
                        par.isUploadPending = false;
                        par.setLoading(false);
                        message = (String) val;
                        par.resetSession();
                        return;
                    case 7336:
                        par.isUploadPending = false;
                        par.setLoading(false);
                        // Only ends the pending upload: no message, URL or session reset follows.
                        break;
                    case 7301:
                        par.isUploadPending = false;
                        par.setLoading(false);
                        // A val that is not a String is caught here; no message is shown, but the
                        // session is still reset.
                        try {
                            message = (String) val;
                            if (! StringUtilities.isNullOrEmpty(message)) {
                                par.showMessageOnUi(message);
                            } else {
                                par.showMessageOnUi(par.getString(R.string.photo_upload_fail));
                            }
                        } catch (Exception e) {
                            //Do nothing - not a String
                        }
                        par.resetSession();
                        return;
                    case 7335:
                        par.setLoading(true);
                        return;
                    default:
                        par.setLoading(false);
                        return;
                }
                return;
            case 5:
                SelectSitesActivity act = (SelectSitesActivity) activity;
                try {
                    // A val that is not a NavDrawerItem is printed and ignored.
                    NavDrawerItem n = (NavDrawerItem) val;
                    act.toggleSiteSelection(n);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // TutorialActivity registers its pager listener with action 6, which reaches this
                // default branch.
                TutorialActivity ta = (TutorialActivity) activity;
                if(val == null) {
                    return;
                }
                if (val instanceof Integer) {
                    Integer index = (Integer) val;
                }
        }

    }

}
