/*
 * Decides which screen the user lands on at startup, then hands off to it. onCreate runs any
 * pending database migration and starts a version fetch. resolveStartupRoute inspects stored
 * sites, the SelectedSiteSingleton and tokens, and sometimes fetches sites over the network first.
 * It then either calls launchScreen with a route code or repairs state and calls itself again.
 * continueWithToken and resolveStartupRoute call each other, with tokenRetryAttempted limiting the
 * token recovery branch to one pass in a row, and showRetryDialog offers a retry on errors and
 * reports to Datadog.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import zentalio.consumer.common.flags.ExperimentationFlag;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.forcedupdate.ForcedUpdateActivity;
import zentalio.consumer.library.LibraryActivity;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;
import zentalio.kajabiapp.persistence.DBMigrationUtilities;
import zentalio.kajabiapp.persistence.DatabaseUtilities;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.NetworkingUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel;

@AndroidEntryPoint
public class PostLauncherActivity extends Hilt_PostLauncherActivity {
    @Inject
    public SynchronousDBWrapper dbWrapper;
    @Inject
    public CoreRepository coreRepository;
    @Inject
    public SharedPrefs sharedPrefs;
    public MiscViewModel miscViewModel;
    /**
     * The retry dialog currently shown, if any; showRetryDialog dismisses it before building a new
     * one so two never stack.
     */
    public AlertDialog errorDialog;
    /**
     * Set when resolveStartupRoute takes its token-recovery attempt for a selected site with
     * invalid core fields. The next pass sees it and takes the normal branch, which clears it
     * again, so the two branches alternate instead of repeating recovery.
     */
    public boolean tokenRetryAttempted;
    public static final int defaultStep = 0;

    @Inject
    public SiteIdUseCase siteIdUseCase;

    @Inject
    public DatabaseUtilities databaseUtilities;

    @Inject
    public SiteDao siteDao;

    @Inject
    public TokenComboDao tokenComboDao;

    /**
     * Maps a route code to the next activity, starts it and finishes this one: 1 products, 2
     * forced update, 3 site selection, 4 library, and any other value the tutorial. Every target
     * gets NEW_TASK and CLEAR_TASK, so it becomes the root of a fresh task; the tutorial also adds
     * CLEAR_TOP.
     */
    public final void launchScreen(final int route) {
        Intent intent;
        switch (route) {
            default:
                intent = new Intent(PostLauncherActivity.this, TutorialActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case 1:
                intent = new Intent(PostLauncherActivity.this, ProductsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case 2:
                intent = new Intent(PostLauncherActivity.this, ForcedUpdateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case 3:
                intent = new Intent(PostLauncherActivity.this, SelectSitesActivity.class);
                final SynchronousDBWrapper dbWrapper = this.dbWrapper;
                final String singleTokenEmail = this.dbWrapper.getSingleTokenEmail();
                // Site selection needs the email of the single stored token; without one there is
                // no account to pick sites for, so all user data is wiped and the tutorial is
                // shown. The early return matters because the recursive call has already started
                // the tutorial and finished this activity.
                if (StringUtilities.isNullOrEmpty(singleTokenEmail)) {
                    ZentalioUtilities.clearAllUserData(this.databaseUtilities, dbWrapper);
                    this.launchScreen(0);
                    return;
                }
                intent.putExtra("intent_email", singleTokenEmail);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case 4:
                intent = LibraryActivity.Companion.getIntent(this, true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Chooses a route from two counts, available sites and selected sites, plus the singleton's
     * state. Trace: 3 available, 1 selected and valid core fields give cookie 1, so the recovery
     * branch is skipped and the flag is cleared. The repair block is also skipped, a stored token
     * is found, and continueWithToken launches route 1, or route 4 when REBASE_ROOT is on.
     */
    public final void resolveStartupRoute() {
        final int average_INTEGER = SiteUtilities.ZERO_VALUE;
        final boolean b = this.dbWrapper.getAvailableSitesCount() > 0;
        final boolean b2 = this.dbWrapper.getSelectedSitesCount() > 0;
        // With no sites stored but an email and bearer token in memory, the site list is fetched
        // for that account, and routing waits for the callback instead of continuing now.
        if (!b2 && !b && !StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.associatedEmail) && !StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.bearerToken)) {
            this.coreRepository.getSites(new OnTaskCompleteListener() {
                @Override
                public final void onTaskComplete(final Object result, final int n) {
                    final PostLauncherActivity activity = PostLauncherActivity.this;
                    boolean keepSites = false;
                    // The stored sites are kept only when the request returned a non-empty site list
                    if (n == 7487) {
                        try {
                            keepSites = !MiscUtilities.isNullOrEmpty((List) result);
                        }
                        catch (Exception ex) {}
                    }
                    // Without a usable list, the account's available sites and token email are
                    // dropped and a site reload is flagged before routing is re-evaluated.
                    if (!keepSites) {
                        final SynchronousDBWrapper dbWrapper = activity.dbWrapper;
                        final int zeroValue = SiteUtilities.ZERO_VALUE;
                        dbWrapper.removeAvailableSitesFromDB(SelectedSiteSingleton.instance.associatedEmail);
                        activity.dbWrapper.removeTokenEmail(SelectedSiteSingleton.instance.associatedEmail);
                        activity.sharedPrefs.putBoolean("reload_sites", true);
                        MyApplication.getInstance().reloadSiteInfo();
                    }
                    final int step = PostLauncherActivity.defaultStep;
                    // Routing restarts from the top with whatever the database now holds.
                    activity.resolveStartupRoute();
                }
            }, SelectedSiteSingleton.instance.bearerToken, SelectedSiteSingleton.instance.associatedEmail);
            return;
        }
        // No available sites at all means there is nothing to open, so the tutorial is shown.
        if (!b) {
            this.launchScreen(0);
            return;
        }
        // Sites exist but none is selected, so the user picks one: in the library when REBASE_ROOT
        // is on, otherwise on the site selection screen.
        if (!b2) {
            if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                this.launchScreen(4);
                return;
            }
            this.launchScreen(3);
            return;
        }
        else {
            final int cookie = SelectedSiteSingleton.instance.areCoreFieldsValid ? 1 : 0;
            // One recovery attempt when the selected site's core fields are invalid. The token
            // comes from the singleton's bearer token, else from the database for the singleton's
            // email, else from the database's default token.
            if (cookie == 0 && !this.tokenRetryAttempted) {
                this.tokenRetryAttempted = true;
                String token;
                if (StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.bearerToken)) {
                    if (StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.associatedEmail)) {
                        token = this.dbWrapper.getToken();
                    }
                    else {
                        token = this.dbWrapper.getToken(SelectedSiteSingleton.instance.associatedEmail);
                    }
                }
                else {
                    token = SelectedSiteSingleton.instance.bearerToken;
                }
                // No token anywhere means the selected site cannot be used, so it is removed and
                // routing restarts. The flag is still true, so that pass takes the normal branch.
                if (StringUtilities.isNullOrEmpty(token)) {
                    this.dbWrapper.removeOneSiteFromAllMemory(SiteUtilities.getSelectedSiteId());
                    this.resolveStartupRoute();
                    return;
                }
                // The single stored site is reselected before continuing, since the singleton's
                // bearer token or core fields are not usable as they stand.
                if (StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.bearerToken) || !SelectedSiteSingleton.instance.areCoreFieldsValid) {
                    SiteUtilities.selectSite(this.dbWrapper.getSingleSite(), this.dbWrapper);
                }
                this.continueWithToken(token);
                return;
            }
            // Reaching here clears the flag, so a later pass may try recovery again.
            this.tokenRetryAttempted = false;
            // With invalid core fields, the selection is cleared and rebuilt from the single
            // stored site.
            if (cookie == 0) {
                SiteUtilities.clearSelectedSite();
                SiteUtilities.selectSite(this.dbWrapper.getSingleSite(), this.dbWrapper);
            }
            if (!SelectedSiteSingleton.instance.areCoreFieldsValid) {
                if (StringUtilities.isNullOrEmpty(String.valueOf(this.siteIdUseCase.getSiteId())) || SiteUtilities.getSelectedSiteId() != -1L) {
                    if (!b) {
                        this.launchScreen(0);
                        return;
                    }
                    if (!b2) {
                        if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                            this.launchScreen(4);
                            return;
                        }
                        this.launchScreen(3);
                        return;
                    }
                }
                // Without an email in the singleton, the selection is rebuilt from the database
                // row for the selected id, when that row exists.
                if (StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.associatedEmail)) {
                    final long selectedSiteId = SiteUtilities.getSelectedSiteId();
                    final Site site = this.dbWrapper.getSite(selectedSiteId);
                    if (site != null) {
                        SiteUtilities.clearSelectedSite();
                        SiteUtilities.selectSite(site, this.dbWrapper);
                    }
                }
                // A selected site that still has a cookie here is removed and routing restarts.
                if (!StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.cookie) && !StringUtilities.isNullOrEmpty(String.valueOf(this.siteIdUseCase.getSiteId()))) {
                    this.dbWrapper.removeOneSiteFromAllMemory(SiteUtilities.getSelectedSiteId());
                    this.resolveStartupRoute();
                    return;
                }
            }
            // The database token is preferred and the singleton's bearer token is the fallback;
            // with neither, the tutorial is shown at the end.
            String token;
            final String s = token = this.dbWrapper.getToken();
            if (StringUtilities.isNullOrEmpty(s)) {
                token = SelectedSiteSingleton.instance.bearerToken;
            }
            if (!StringUtilities.isNullOrEmpty(token) && !StringUtilities.isNullOrEmpty("fictitious_data")) {
                this.continueWithToken(token);
                return;
            }
            if (StringUtilities.isNullOrEmpty("fictitious_data") && !StringUtilities.isNullOrEmpty(token)) {
                this.continueWithToken(token);
                return;
            }
            this.launchScreen(0);
        }
    }

    /**
     * Launches the main screen only when the token is non-empty and the selected site's core
     * fields are valid: route 4 with REBASE_ROOT, else route 1. Otherwise the selected site is
     * removed, the single remaining stored site becomes the selection, and resolveStartupRoute
     * runs again on the reduced set.
     */
    public final void continueWithToken(final String s) {
        if (!StringUtilities.isNullOrEmpty(s)) {
            final int average_INTEGER = SiteUtilities.ZERO_VALUE;
            if (SelectedSiteSingleton.instance.areCoreFieldsValid) {
                if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                    this.launchScreen(4);
                    return;
                }
                this.launchScreen(1);
                return;
            }
        }
        final long selectedSiteId = SiteUtilities.getSelectedSiteId();
        this.dbWrapper.removeOneSiteFromAllMemory(selectedSiteId);
        SiteUtilities.selectSite(this.dbWrapper.getSingleSite(), this.dbWrapper);
        this.resolveStartupRoute();
    }

    /**
     * Shows a generic error dialog whose two buttons each get a PostLauncherDialogClickListener
     * built with the given listener: code 0 for Try again, code 1 for Cancel.
     */
    public final void showRetryDialog(final OnTaskCompleteListener onTaskCompleteListener) {
        // Any dialog still showing is dismissed first. Dismissal errors are ignored because the
        // reference is dropped either way.
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            try {
                this.errorDialog.dismiss();
            }
            catch (Exception ex) {}
            this.errorDialog = null;
        }
        // Not cancelable, so back press or an outside tap cannot close it without choosing a
        // button.
        final AlertDialog.Builder setMessage = new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.generic_error);
        this.errorDialog = setMessage.setPositiveButton(R.string.try_again, new PostLauncherDialogClickListener(this, onTaskCompleteListener, 0)).setNegativeButton(R.string.cancel, new PostLauncherDialogClickListener(this, onTaskCompleteListener, 1)).create();
        try {
            this.errorDialog.show();
        }
        catch (Exception ex2) {
            // If showing fails, the failure is logged with the selected site's details, the
            // default API URL and a DNS check for it. The shared error dialog is then shown
            // instead, with a PostLauncherTaskListener of code 3.
            try {
                final HashMap buildPostLauncherParams = (HashMap) ZentalioUtilities.getPostLauncherActivityAttributes();
                buildPostLauncherParams.put("site-details", SiteUtilities.getSelectedSiteDetails());
                buildPostLauncherParams.put("url", Constants.defaultApiUrlType.apiUrl);
                buildPostLauncherParams.put("is-dns-working", NetworkingUtilities.isDnsWorking(Constants.defaultApiUrlType.apiUrl));
                DatadogUtilities.logWarning("Catch Triggered in try of PostLauncherActivity Retry DialogShown", null, buildPostLauncherParams);
            }
            catch (Exception ex3) {
                DatadogUtilities.logWarning("Catch Triggered in try of PostLauncherActivity Retry DialogShown", ex3, null);
            }
            ZentalioDialogUtilities.dismissDialog();
            ZentalioDialogUtilities.showErrorDialog(this, new PostLauncherTaskListener(this, 3));
        }
        // This warning is logged after every call, including when the fallback dialog was shown
        // instead.
        try {
            final HashMap buildPostLauncherParams2 = (HashMap) ZentalioUtilities.getPostLauncherActivityAttributes();
            buildPostLauncherParams2.put("site-details", SiteUtilities.getSelectedSiteDetails());
            buildPostLauncherParams2.put("url", Constants.defaultApiUrlType.apiUrl);
            buildPostLauncherParams2.put("is-dns-working", NetworkingUtilities.isDnsWorking(Constants.defaultApiUrlType.apiUrl));
            DatadogUtilities.logWarning("PostLauncherActivity Retry DialogShown", null, buildPostLauncherParams2);
        }
        catch (Exception ex4) {
            DatadogUtilities.logWarning("Catch Triggered in try of PostLauncherActivity Retry DialogShown", ex4, null);
        }
    }

    /**
     * Runs the 1-to-2 site and token-combo migration before the view model is set up, and resets
     * the retry flag. It then starts the version fetch, whose result goes to a ResourceObserver
     * with code 1.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ZentalioUtilities.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        this.setContentView(R.layout.post_launcher_activity);
        MyApplication.getInstance();
        if (DBMigrationUtilities.shouldPerform1To2Migration(this.databaseUtilities, this.dbWrapper)) {
            DBMigrationUtilities.migrateSites(this.databaseUtilities, this.dbWrapper, this.siteDao);
            DBMigrationUtilities.migrateTokenCombos(this.databaseUtilities, this.dbWrapper, this.tokenComboDao);
        }
        this.tokenRetryAttempted = false;
        final MiscViewModel miscViewModel = this.miscViewModel = new ViewModelProvider(this).get(MiscViewModel.class);
        miscViewModel.versionResult.observe(this, new ResourceObserver(this, 1));
        this.miscViewModel.fetchVersion(null);
        this.miscViewModel.repository.runClearPushNotificationPojoScript();
    }
}
