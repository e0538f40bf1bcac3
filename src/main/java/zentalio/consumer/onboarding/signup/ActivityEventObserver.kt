/*
 * Handles values observed by the sign-up screen, with the constructor's type choosing how: type 0
 * treats each value as a site-loading Resource, any other type treats it as a view command. For a
 * loaded site it reads the theme colours and asks for a cookie, and passes a SiteSelectedListener
 * that carries the selection on once the cookie task completes. Error results become messages. A
 * navigation command opens the login screen.
 */
package zentalio.consumer.onboarding.signup

import android.content.Intent
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.onboarding.login.LoginActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.networking.core.Resource

class ActivityEventObserver(
    private val activity: SignUpActivity,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                (value as Resource<Site>?)?.let {
                    activity.apply {
                        when (it.status) {
                            // Here LOADING only shows the loader. The null-site branch and the
                            // fallback error branch hide it again, and on success
                            // SiteSelectedListener hides it.
                            Resource.Status.LOADING -> setLoadingVisible(true)
                            Resource.Status.SUCCESS -> {
                                val site = it.data
                                // A success without data means no site is tied to the account, so
                                // the flow stops here with a toast.
                                if (site == null) {
                                    setLoadingVisible(false)
                                    toastUseCase.showToast(getString(R.string.no_sites_associated_with_email))
                                } else {
                                    // The accent colour becomes the secondary colour and the base
                                    // colour the primary. They are passed in that order as
                                    // SiteSelectedListener's baseColor and accentColor.
                                    val secondaryColor = ZentalioUtilities.getColorHex(activity, R.color.wlColorAccent)
                                    val primaryColor = ZentalioUtilities.getColorHex(activity, R.color.wlColorBase)
                                    // The request uses the site URL and the token stored in
                                    // userPassword. Its result arrives in
                                    // SiteSelectedListener.onTaskComplete.
                                    miscViewModelLazy.value.fetchCookie(
                                        SiteSelectedListener(activity, site, primaryColor, secondaryColor),
                                        site.siteUrl,
                                        userPassword
                                    )
                                }
                            }
                            // 401 and 403 go to showError, while any other code hides the loader
                            // here and toasts the message for code -1.
                            Resource.Status.ERROR -> when (it.responseCode) {
                                401 -> showError(getString(R.string.invalid_email_or_password))
                                403 -> showError(
                                    String.format(
                                        getString(R.string.site_discontinued_service),
                                        getString(R.string.wl_site_title),
                                        getString(R.string.wl_hero_support_email)
                                    )
                                )
                                else -> {
                                    setLoadingVisible(false)
                                    toastUseCase.showToast(
                                        ZentalioUtilities.getErrorMessageForCode(-1)
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }

            else -> {
                // Null and any command other than NavigateToLogIn are ignored.
                val command = value as BaseViewCommand?
                if (command == SignUpViewModel.ViewCommand.NavigateToLogIn) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the task and
                    // removes the activities above it, instead of stacking a new copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                }
            }
        }
    }
}
