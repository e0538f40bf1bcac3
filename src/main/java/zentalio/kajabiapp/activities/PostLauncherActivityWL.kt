/*
 * Runs the white-label startup screen. It shows the branded title and logo, runs the legacy
 * database migration, and starts a version check whose result is observed through
 * ActivityStateHandler with action 6. routeToNextScreen uses stored site counts, the selected
 * site's core fields and bearer tokens to choose between the main screen and the branded welcome
 * screen. On the way it may delete an unusable site and route again, or hand off to an
 * asynchronous site fetch. proceedWithToken and routeToNextScreen can call each other, and
 * tokenFetchPending stops the token-recovery branch from being entered again within one routing
 * chain.
 */
package zentalio.kajabiapp.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.legacy.db.DBMigrationUseCase
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteEmailUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.onboarding.startup.StartupViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.NetworkingUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.SharedPrefs
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel

@AndroidEntryPoint
class PostLauncherActivityWL : Hilt_PostLauncherActivityWL() {
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Holds the retry dialog built by showRetryDialog, so a later call can dismiss a dialog still
     * showing before it builds a new one.
     */
    var errorDialog: AlertDialog? = null

    var miscViewModel: MiscViewModel? = null

    /**
     * Set when routeToNextScreen enters its token-recovery branch. A nested routeToNextScreen call
     * then skips that branch instead of looping, and the flag is cleared once routing gets past
     * it.
     */
    var tokenFetchPending: Boolean = false

    @Inject
    lateinit var synchronousDBWrapper: SynchronousDBWrapper

    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var siteEmailUseCase: SiteEmailUseCase

    @Inject
    lateinit var coreRepository: CoreRepository

    @Inject
    lateinit var dbMigrationUseCase: DBMigrationUseCase

    @Inject
    lateinit var bearerTokenUseCase: BearerTokenUseCase

    lateinit var launchTitleView: TextView

    lateinit var launchLogoView: ImageView

    /**
     * Only used by runVersionCheck, to request feature flags alongside the version fetch.
     */
    private val startupViewModel: StartupViewModel by viewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ZentalioUtilities.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black))
        // set layout
        setContentView(R.layout.post_launcher_activity_wl)
        MyApplication.getInstance()

        // Run the legacy database migration if needed
        dbMigrationUseCase.migrateDBIfRequired()
        launchTitleView = requireViewById<TextView>(R.id.launch_activity_wl_tv)
        launchLogoView = requireViewById<ImageView>(R.id.launch_activity_wl_iv)
        launchTitleView.text = getString(R.string.wl_site_title)
        launchLogoView.setImageResource(R.drawable.wl_logo)
        // Reset on every creation, so routing always starts with the token-recovery branch
        // available.
        tokenFetchPending = false

        miscViewModel = ViewModelProvider(this).get(MiscViewModel::class.java)

        val result = miscViewModel?.versionResult
        // The observer is attached before runVersionCheck calls fetchVersion, so it is already in
        // place when the version result is posted.
        if (result != null) {
            result.observe(this, ActivityStateHandler(this, 6))
        }
        runVersionCheck()
        // Runs once the version check has been started.
        miscViewModel?.repository?.runClearPushNotificationPojoScript()
    }

    fun runVersionCheck() {
        startupViewModel.getFeatureFlags()
        var siteId: Long? = null
        // A failure to read the site id is logged, and fetchVersion still runs with a null siteId
        // rather than stopping startup.
        try {
            siteId = siteIdUseCase.getSiteId()
        } catch (e: Exception) {
            DatadogUtilities.logError(
                "Error occurred while running version check parsing",
                e,
                null,
            )
        }
        miscViewModel?.fetchVersion(siteId)
    }

    // 1 = main screen, 2 = forced update, anything else = branded welcome screen
    fun navigateToDestination(destinationCode: Int) {
        // Whichever screen is chosen, finish afterwards removes this screen so the user cannot
        // return to it.
        screenNavigation.navigate(
            when (destinationCode) {
                1 -> ScreenNavigation.Destination.Main()
                2 -> ScreenNavigation.Destination.ForcedUpdate()
                else -> ScreenNavigation.Destination.WelcomeBranded(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
            },
        )
        finish()
    }

    fun routeToNextScreen() {
        // hasOnboarded means at least one available site is stored. For example, 0 available sites
        // and 0 selected sites lead into the fetch branch below.
        val siteCount = synchronousDBWrapper.getAvailableSitesCount()
        val hasOnboarded = siteCount > 0
        val selectedSiteCount = synchronousDBWrapper.getSelectedSitesCount()

        // With nothing stored, sites are fetched only when both an email and a bearer token exist.
        // Routing then continues in PostLauncherWLTaskListener with action 4. Without both, this
        // falls through to the welcome screen.
        if (selectedSiteCount <= 0 && !hasOnboarded) {
            // No sites stored yet, fetch them for the signed-in email
            if (!siteEmailUseCase.getAssociatedEmail().isNullOrEmpty() &&
                !bearerTokenUseCase().isNullOrEmpty()
            ) {
                coreRepository.getSites(
                    PostLauncherWLTaskListener(
                        this,
                        4,
                    ),
                    bearerTokenUseCase() ?: "",
                    siteEmailUseCase.getAssociatedEmail(),
                )
                // Returning here stops this pass from also navigating to the welcome screen before
                // the fetch completes.
                return
            }
        }

        // This also covers selected sites existing while no available site does, because the fetch
        // branch above needs both counts to be zero.
        if (!hasOnboarded) {
            navigateToDestination(3)
            return
        }

        // The value is read once here. Later checks read the singleton again, because selectSite
        // can change it.
        val areCoreFieldsValid = SelectedSiteSingleton.instance.areCoreFieldsValid
        if (!areCoreFieldsValid && !tokenFetchPending) {
            tokenFetchPending = true
            // The token is taken from the first of these that gives a result: the use-case token
            // if it is non-empty, then the stored token for the associated email, then the stored
            // token looked up with no email.
            val bearerToken =
                bearerTokenUseCase()?.takeIf { it.isNotEmpty() } ?: if (!siteEmailUseCase.getAssociatedEmail().isNullOrEmpty()) {
                    synchronousDBWrapper.getToken(siteEmailUseCase.getAssociatedEmail())
                } else {
                    synchronousDBWrapper.getToken()
                }

            // With no token anywhere, the selected site is removed from storage and routing
            // restarts. tokenFetchPending is still true, so the nested call skips this branch.
            if (bearerToken.isNullOrEmpty()) {
                synchronousDBWrapper.removeOneSiteFromAllMemory(SiteUtilities.getSelectedSiteId())
                routeToNextScreen()
                return
            }
            // The single stored site is selected again when the use-case token is missing or the
            // core fields are still invalid.
            if (bearerTokenUseCase().isNullOrEmpty() || !SelectedSiteSingleton.instance.areCoreFieldsValid) {
                SiteUtilities.selectSite(synchronousDBWrapper.getSingleSite(), synchronousDBWrapper)
            }
            proceedWithToken(bearerToken)
            return
        }
        // Reached on the first pass when the core fields are already valid, or on a nested pass
        // while tokenFetchPending is still set.
        tokenFetchPending = false

        if (!areCoreFieldsValid) {
            // The selection is cleared and the single stored site is selected, so the checks below
            // see fresh core fields.
            SiteUtilities.clearSelectedSite()
            SiteUtilities.selectSite(
                synchronousDBWrapper.getSingleSite(),
                synchronousDBWrapper,
            )
        }
        if (!SelectedSiteSingleton.instance.areCoreFieldsValid) {
            if ((siteIdUseCase.getSiteId().toString()
                    .isEmpty() || SiteUtilities.getSelectedSiteId() != -1L) && !hasOnboarded
            ) {
                navigateToDestination(3)
                return
            }
            // With no associated email, the site stored under the selected id is selected again,
            // but only if getSite finds it.
            if (siteEmailUseCase.getAssociatedEmail().isNullOrEmpty()) {
                val siteId = SiteUtilities.getSelectedSiteId()
                synchronousDBWrapper.getSite(siteId)?.let {
                    SiteUtilities.clearSelectedSite()
                    SiteUtilities.selectSite(it, synchronousDBWrapper)
                }
            }
            val cookie = SelectedSiteSingleton.instance.cookie
            // A non-empty cookie with an empty site-id string means the selected site is dropped
            // from storage and routing restarts.
            if (!cookie.isNullOrEmpty() && siteIdUseCase.getSiteId().toString().isEmpty()) {
                synchronousDBWrapper.removeOneSiteFromAllMemory(SiteUtilities.getSelectedSiteId())
                routeToNextScreen()
                return
            }
        }
        // The order is reversed from the recovery branch: the stored token is tried first, then
        // the use-case token.
        val bearerToken =
            synchronousDBWrapper.getToken()?.takeIf { it.isNotEmpty() } ?: bearerTokenUseCase()
        if (!bearerToken.isNullOrEmpty()) {
            proceedWithToken(bearerToken)
        } else {
            navigateToDestination(3)
        }
    }

    fun proceedWithToken(bearerToken: String) {
        // The main screen needs both a non-empty token and valid core fields. Otherwise the
        // selected site is removed, the single remaining stored site is selected, and routing runs
        // again. For example, with two stored sites and an invalid selected one, the other site
        // becomes selected.
        if (bearerToken.isNotEmpty() && SelectedSiteSingleton.instance.areCoreFieldsValid) {
            navigateToDestination(1)
        } else {
            val siteId = SiteUtilities.getSelectedSiteId()
            synchronousDBWrapper.removeOneSiteFromAllMemory(siteId)
            SiteUtilities.selectSite(synchronousDBWrapper.getSingleSite(), synchronousDBWrapper)
            routeToNextScreen()
        }
    }

    fun showRetryDialog(listener: OnTaskCompleteListener?) {
        // Any dialog still showing is dismissed before it is replaced, and a failure to dismiss is
        // ignored.
        if (this.errorDialog != null && this.errorDialog?.isShowing == true) {
            try {
                this.errorDialog?.dismiss()
            } catch (ignore: Exception) {
            }

            this.errorDialog = null
        }
        val builder = AlertDialog.Builder(this)
        // The dialog cannot be cancelled, so the user must choose either Try again, which calls
        // the listener's onTaskComplete with null and 0, or Cancel, which finishes the activity.
        builder.setCancelable(false)
        builder.setMessage(R.string.generic_error)
        builder.setPositiveButton(R.string.try_again) { _, _ ->
            listener?.onTaskComplete(null, 0)
        }

        builder.setNegativeButton(R.string.cancel) { _, _ ->
            this@PostLauncherActivityWL.finish()
        }
        this.errorDialog = builder.create()

        if (this.errorDialog != null) {
            try {
                // If showing the dialog throws, diagnostic attributes are logged. The shared error
                // dialog is then shown instead, with PostLauncherWLTaskListener action 5 as its
                // listener.
                this.errorDialog?.show()
            } catch (e: Exception) {
                try {
                    // The attribute map is cast to a mutable HashMap so that site details, the API
                    // url and a DNS check result can be added.
                    val hm = ZentalioUtilities.getPostLauncherActivityAttributes() as HashMap<String, Any?>
                    hm["site-details"] = SiteUtilities.getSelectedSiteDetails()
                    hm["url"] = Constants.defaultApiUrlType.apiUrl
                    hm["is-dns-working"] =
                        NetworkingUtilities.isDnsWorking(Constants.defaultApiUrlType.apiUrl)

                    DatadogUtilities.logWarning(
                        "Catch Triggered in try of PostLauncherActivity Retry DialogShown",
                        null,
                        hm,
                    )
                } catch (e1: Exception) {
                    DatadogUtilities.logWarning(
                        "Catch Triggered in try of PostLauncherActivity Retry DialogShown",
                        e1,
                        null,
                    )
                }

                ZentalioDialogUtilities.dismissDialog()
                ZentalioDialogUtilities.showErrorDialog(
                    this@PostLauncherActivityWL,
                    PostLauncherWLTaskListener(this@PostLauncherActivityWL, 5),
                )
            }
        }

        try {
            // This warning is logged whether or not the dialog showed, so a failed show produces
            // two warnings.
            val hm = ZentalioUtilities.getPostLauncherActivityAttributes() as HashMap<String, Any?>
            hm["site-details"] = SiteUtilities.getSelectedSiteDetails()
            hm["url"] = Constants.defaultApiUrlType.apiUrl
            hm["is-dns-working"] = NetworkingUtilities.isDnsWorking(Constants.defaultApiUrlType.apiUrl)

            DatadogUtilities.logWarning("PostLauncherActivity Retry DialogShown", null, hm)
        } catch (e1: Exception) {
            DatadogUtilities.logWarning(
                "Catch Triggered in try of PostLauncherActivity Retry DialogShown",
                e1,
                null,
            )
        }
    }
}
