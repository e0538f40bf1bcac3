/*
 * Observes Resource values from LiveData for several activities, with the constructor mode fixed
 * at creation choosing the activity cast and the payload type. Mode 0 drives the email onboarding
 * request and moves on to a deep link or a code or confirmation screen. Mode 1 routes
 * PostLauncherActivity after a version check, and mode 2 reads a map payload on ProductsActivity.
 * Any other mode toggles loading on SettingsActivity and refreshes its site lists. A null Resource
 * is ignored in every mode, and a mode paired with the wrong activity throws ClassCastException on
 * the first change.
 */
package zentalio.kajabiapp.activities

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.entercode.EnterCodeActivity
import zentalio.consumer.pushnotif.entry.ExternalEntryActivity
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.L
import zentalio.kajabiapp.utilities.StringUtilities

/**
 * Typed as Observer<Any?> so one class can serve LiveData of different payload types, with each
 * mode casting to the type it expects.
 */
class ResourceObserver(activity: AppCompatActivity, mode: Int) : Observer<Any?> {

    private val activity: AppCompatActivity = activity
    private val mode: Int = mode
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                val pa = activity as EnterEmailOnboardingActivity
                val authResource = data as Resource<SimpleSuccessModel>?
                if (authResource != null) {
                    when (authResource.status) {
                        Resource.Status.LOADING -> {
                            // The loading dialog is shown for LOADING and hidden at the start of
                            // both SUCCESS and ERROR.
                            pa.showLoadingDialog(true)
                        }
                        Resource.Status.SUCCESS -> {
                            pa.showLoadingDialog(false)
                            val successModel =
                                authResource.data
                            // A non-empty magic token is appended unchanged to the authenticate
                            // deep link. The link is delivered as intent data to
                            // ExternalEntryActivity, which handles sign-in from there.
                            if (successModel != null && !StringUtilities.isNullOrEmpty(successModel.getMagicToken())) {
                                val deepLink = "kajabimobileapp://authenticate?magictoken=".plus(
                                    successModel.getMagicToken()
                                )
                                val deepLinkUri = Uri.parse(deepLink)
                                val zentalioAppIntent =
                                    Intent(pa, ExternalEntryActivity::class.java)
                                zentalioAppIntent.data = deepLinkUri
                                pa.startActivity(zentalioAppIntent)
                                try {
                                    // A failure in onUserAuthenticated is only printed, so this
                                    // activity still finishes after starting the entry screen.
                                    MyApplication.onUserAuthenticated(pa)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Close this activity
                                pa.finish()
                            } else if (StringUtilities.isValidEmail(pa.email)) {
                                // With no token and a valid email, the experiment flag picks the
                                // next screen: EnterCodeActivity gets the email under "email", and
                                // EmailConfirmationActivity gets it under "intent_onboard_email".
                                // This activity is not finished, and an invalid email leads to no
                                // navigation.
                                val isRebaseRootEnabled = ExperimentationFlag.REBASE_ROOT.isEnabled()
                                if (isRebaseRootEnabled) {
                                    val email = pa.email
                                    val nextScreenIntent =
                                        Intent(pa, EnterCodeActivity::class.java)
                                    nextScreenIntent.putExtra("email", email)
                                    pa.startActivity(nextScreenIntent)
                                } else {
                                    val nextScreenIntent =
                                        Intent(pa, EmailConfirmationActivity::class.java)
                                    nextScreenIntent.putExtra(
                                        "intent_onboard_email",
                                        pa.email
                                    )
                                    pa.startActivity(nextScreenIntent)
                                }
                            }
                        }
                        Resource.Status.ERROR -> {
                            pa.showLoadingDialog(false)
                            // 7352 is handed to showNoInternetDialog with listener action 3. Other errors show the
                            // server message, or the fallback text for code -1 when the message is
                            // null or empty.
                            if (authResource.responseCode == 7352) {
                                pa.showNoInternetDialog(ActivityTaskCompleteListener(pa, 3))
                            } else {
                                val authErrorMessage: String? = authResource.message
                                if (StringUtilities.isNullOrEmpty(
                                        authErrorMessage
                                    )
                                ) {
                                    L.toast(
                                        pa,
                                        ZentalioUtilities.getErrorMessageForCode(-1)
                                    )
                                } else {
                                    L.toast(pa, authErrorMessage)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                // Follows the same routing as the WL handler but has no 403 branch, so every error
                // other than code 7352 closes dialogs and shows the error dialog. LOADING falls
                // through to else.
                val pa = activity as PostLauncherActivity
                val apiResource = data as Resource<*>?
                if (apiResource != null) {
                    when (apiResource.status) {
                        Resource.Status.ERROR -> {
                            if (apiResource.responseCode == 7352) {
                                pa.showRetryDialog(PostLauncherTaskListener(pa, 0))
                            } else {
                                ZentalioDialogUtilities.dismissDialogs()
                                ZentalioDialogUtilities.showErrorDialog(
                                    pa,
                                    PostLauncherTaskListener(
                                        pa, 1
                                    )
                                )
                            }
                        }
                        Resource.Status.SUCCESS -> {
                            val versionObj = apiResource.data as VersionObject?
                            val appVersion: String? = versionObj?.android
                            // A missing version object, or a null or empty android version, shows
                            // the retry dialog with listener action 2.
                            if (versionObj == null || StringUtilities.isNullOrEmpty(appVersion)) {
                                pa.showRetryDialog(PostLauncherTaskListener(pa, 2))
                            } else {
                                val result: Int = ZentalioUtilities.compareAppVersion(appVersion)
                                // A comparison result of 0 or 1 resolves the startup route, and
                                // any other value launches screen 2.
                                if (result == 0 || result == 1) {
                                    pa.resolveStartupRoute()
                                } else {
                                    pa.launchScreen(2)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            2 -> {
                val pa = activity as ProductsActivity
                val apiResource = data as Resource<*>?
                if (apiResource != null) {
                    when (apiResource.status) {
                        Resource.Status.LOADING -> {}
                        // The payload must be a Map: a non-null, non-Map value throws
                        // ClassCastException at the cast, and null or empty maps are skipped.
                        Resource.Status.SUCCESS -> if (apiResource.data != null && !(apiResource.data as Map<*, *>?)!!.isEmpty()) {
                            val url: String? =
                                (apiResource.data as Map<*, *>?)!!["surveyUrl"] as String?
                        }
                        Resource.Status.ERROR -> {}
                        else -> {}
                    }
                }
            }
            else -> {
                // The SettingsActivity cast applies to every mode not handled above. Success and
                // error both clear loading and refresh the site lists, so the lists are rebuilt
                // whatever the outcome.
                val pa = activity as SettingsActivity
                val apiResource = data as Resource<*>?
                if (apiResource != null) {
                    when (apiResource.status) {
                        Resource.Status.LOADING -> {
                            pa.setLoading(true)
                        }
                        Resource.Status.SUCCESS -> {
                            pa.setLoading(false)
                            pa.refreshSiteLists()
                        }
                        Resource.Status.ERROR -> {
                            pa.setLoading(false)
                            pa.refreshSiteLists()
                        }
                    }
                }
            }
        }
    }
}
