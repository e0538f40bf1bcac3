/*
 * Completes site selection once the cookie task reports back. It hides the loader and fills
 * missing credentials on the site from the activity's stored login. It then initializes the
 * selected-site singleton and records the site and its colours in the database. Last, it navigates
 * to the main screen if the welcome carousels were already seen, or opens them for a result if
 * not.
 */
package zentalio.consumer.onboarding.signup

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedActivity
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

class SiteSelectedListener(
    private val activity: SignUpActivity,
    private val site: Site,
    private val baseColor: String,
    private val accentColor: String
) : OnTaskCompleteListener {

    override fun onTaskComplete(result: Any?, taskCode: Int) {
        activity.apply {
            setLoadingVisible(false)
            // Any other taskCode leaves the cookie null, and the null is still passed on to
            // SelectedSiteSingleton.
            var cookie: String? = null
            // Only this task code delivers the cookie as its result
            if (taskCode == MyHostActivity.TASK_REQUEST_CODE) {
                cookie = result as String?
            }
            // If memberEmail or bearerToken is missing, use the login data to fill it
            site.apply {
                // `?.isEmpty() != false` is true for both null and "", so either one triggers the
                // fallback.
                if (memberEmail?.isEmpty() != false) {
                    memberEmail = userEmail
                }
                if (bearerToken?.isEmpty() != false) {
                    // userPassword holds the bearer token that ViewStateObserver took from the
                    // auth result, not the typed password.
                    bearerToken = userPassword
                }
                // The singleton gets the activity's userEmail rather than memberEmail, and it may
                // get a null cookie.
                SelectedSiteSingleton.initialize(
                    id.toString(),
                    siteUrl,
                    userEmail,
                    title,
                    cookie,
                    userPassword,
                    baseColor,
                    accentColor,
                    imageUrl
                )
                // Store the site with its colours in the DB and mark it as selected
                synchronousDBWrapper.apply {
                    SiteUtilities.selectSite(site, this)
                    updateSettings(id, baseColor, accentColor, imageUrl)
                    addAvailableSiteToDB(site)
                    addSelectedSiteToDB(site)
                }
                // The flag defaults to false, so until it is set the carousels open. The activity
                // stays open to receive their result under REQUEST_CODE_WELCOME_CAROUSELS.
                if (sharedPrefs.getBoolean("welcome_carousels_viewed", false)) {
                    screenNavigation
                        .navigate(ScreenNavigation.Destination.Main())
                    // The sign-up screen is closed only on the path to the main screen.
                    finish()
                } else {
                    startActivityForResult(WelcomeCarouselsActivity.createIntent(activity), EmailConfirmedActivity.REQUEST_CODE_WELCOME_CAROUSELS)
                }
            }
        }
    }
}
