/*
 * Signs the user out of the app, one account email or one site, keeping the local database,
 * preferences and selected site in line with what remains. logout wipes all local data through
 * clearLocalData and returns to the launch screen. logoutEmail and logoutSite first call
 * deleteFCMID with the device's Firebase token for each affected site, then remove the email or
 * site locally, and either fall back to logout or select a remaining site.
 */
package zentalio.kajabiapp.fragments.v3fragments.usecase

import android.app.Activity
import android.content.Intent

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.SharedPreferencesUseCase
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.SelectSitesActivity
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.persistence.DatabaseUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.SharedPrefs

@ActivityScoped
class LogoutUseCase @Inject constructor(
    private val act: Activity,
    private val synchronousDBWrapper: SynchronousDBWrapper,
    private val toastUseCase: ToastUseCase,
    private val sp: SharedPreferencesUseCase,
    private val dbUtils: DatabaseUtilities,
    private val firebaseUseCase: FirebaseUseCase,
    private val screenNavigation: ScreenNavigation,
    private val sharedPrefs: SharedPrefs,
    private val fCMIDUseCase: FCMIDUseCase
) {
    /**
     * Steps run in a fixed order: local data and dialogs are cleared with exceptions swallowed, so
     * the launch screen is always requested, and the activity finishes only after that request.
     */
    fun logout() {
        SiteUtilities.clearSelectedSite()
        try {
            clearLocalData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            ZentalioDialogUtilities.dismissAllDialogs()
        } catch (e: Exception) {
        }
        MyApplication.clearDynamicShortcuts()

        screenNavigation.navigate(ScreenNavigation.Destination.Launch)
        act.finish()
    }

    /**
     * Each store is cleared in its own try block, so a failure in one, such as the database wipe,
     * does not skip the later steps; the selected site is cleared both before and after the wipes.
     */
    fun clearLocalData() {
        SiteUtilities.clearSelectedSite()
        try {
            synchronousDBWrapper.clearDBEntirely(true, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            dbUtils.deleteEntireDB(true, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            sharedPrefs.remove("firebase_token")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Constants.preferenceKeys.forEach {
                sharedPrefs.remove(it)
            }
        } catch (e: Exception) {
        }

        try {
            SiteUtilities.clearSelectedSite()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logErrorReport(throwable = e)
        }
    }

    /**
     * Returns false for an empty email and whenever the path ends in a full logout or the site
     * picker; true only after another site is selected and the activity finishes.
     */
    fun logoutEmail(email: String): Boolean {
        "logoutEmail called. Email == $email"
        if (email.isEmpty()) {
            return false
        }
        val firebaseToken = fCMIDUseCase.getFirebaseToken()

        val tempToken = synchronousDBWrapper.getToken(email)
        val sitesViaEmail = synchronousDBWrapper.getSitesViaEmail(email)
        if (sitesViaEmail.isNotEmpty()) {
            sitesViaEmail.forEach {
                if (it != null) {
                    // A non-empty token stored for the email is used for every site; only an empty
                    // one lets each site's own bearer token apply, e.g. an empty stored token
                    // sends site 5 with site 5's token.
                    val bearerToken = tempToken.ifEmpty { it.bearerToken }
                    firebaseUseCase.deleteFCMID(
                        firebaseToken = firebaseToken,
                        token = bearerToken,
                        siteID = it.id
                    )
                }
            }
            synchronousDBWrapper.removeAvailableSitesFromDB(email)
        }

        // After the email's token is removed, any of the three checks below finding nothing left
        // ends in a full logout.
        synchronousDBWrapper.removeTokenEmail(email)

        val tokenEmails = synchronousDBWrapper.tokenEmails
        if (tokenEmails.isEmpty()) {
            logout()
            return false
        }

        val availableSites = synchronousDBWrapper.availableSites
        if (availableSites.isEmpty()) {
            logout()
            return false
        }

        val singleEmail = synchronousDBWrapper.singleTokenEmail
        if (singleEmail.isEmpty()) {
            logout()
            return false
        }

        val sitesCount= synchronousDBWrapper.availableSitesCount
        when (sitesCount) {
            // A zero count clears the selection and restarts on the site picker for the remaining
            // email in a fresh task, with reload_sites set to true.
            0 ->  {
                SiteUtilities.clearSelectedSite()

                val intent = Intent(act, SelectSitesActivity::class.java).apply {
                    putExtra(
                        "intent_email",
                        singleEmail
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                sharedPrefs.putBoolean("reload_sites", true)
                act.startActivity(intent)
                act.finish()
                return false
            }

            else -> {
                val singleSite = synchronousDBWrapper.getSingleSite()
                // With no site to fall back to, the unknown-error toast is shown only if that
                // string is non-empty, then everything is cleared.
                if (singleSite == null) {
                    val unknownError = act.getString(R.string.unknown_error)
                    if ((unknownError?.length ?: 0) > 0) {
                        toastUseCase.showToast(
                            unknownError
                        )
                    }
                    logout()
                    return false
                } else {
                    SiteUtilities.selectSite(singleSite, synchronousDBWrapper)
                    val loggedOut = act.getString(R.string.logged_out_of_email_) + " " + email
                    sharedPrefs.putBoolean("reload_sites", true)
                    toastUseCase.showToast(
                        loggedOut
                    )
                    act.finish()
                    return true
                }
            }
        }
    }


    /**
     * Logs out of one site. Returns true when another stored site is selected and the activity
     * finishes; false for an unknown site or when it was the last site, which logs out fully.
     */
    fun logoutSite(siteId: Long): Boolean {
        val site = synchronousDBWrapper.getSite(siteId) ?: return false
        // Unlike logoutEmail, the site's own token takes priority here; a null or empty one falls
        // back to the token stored for the site's member email.
        val bearerToken = site.bearerToken.orEmpty().ifEmpty { synchronousDBWrapper.getToken(site.memberEmail) }
        firebaseUseCase.deleteFCMID(
            firebaseToken = fCMIDUseCase.getFirebaseToken(),
            token = bearerToken,
            siteID = site.id
        )
        synchronousDBWrapper.removeOneSiteFromAllMemory(siteId)
        // The next site is looked up only after the removal; if none is found, this falls back to
        // a full logout and returns false.
        val nextSite = synchronousDBWrapper.getSingleSite()
        if (nextSite == null) {
            logout()
            return false
        }
        SiteUtilities.selectSite(nextSite, synchronousDBWrapper)
        sharedPrefs.putBoolean("reload_sites", true)
        act.finish()
        return true
    }
}
