/*
 * Signs the member in with the emailed code. Each continue method trims the email and code,
 * authenticates on the injected dispatcher, saves the response through save, stores the member's
 * sites and posts one command to events. Every exception in those steps goes to onSignInFailed,
 * which posts ShowError. The branded path posts LoadSite for this app's site; the consumer path
 * posts SelectSites. EnterCodeCommandHandler handles these commands and reaches back through
 * updateSiteAndSettingsUseCase, sp and onLoginToApp.
 */
package zentalio.consumer.onboarding.entercode

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.authentication.AuthenticationAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.common.exceptions.ForbiddenException
import zentalio.consumer.common.network.common.exceptions.UnauthorizedException
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.SiteRepository
import zentalio.consumer.common.site.repo.domain.SiteUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.onboarding.entercode.domain.UpdateBearerTokenUseCase
import zentalio.consumer.onboarding.entercode.domain.UpdateSiteAndSettingsUseCase
import zentalio.consumer.onboarding.entercode.domain.save
import zentalio.consumer.onboarding.login.repo.LoginRepository
import zentalio.consumer.pushnotif.core.fcm.FCMIDUpdate
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.SharedPrefs

/**
 * Signs in with the 6-digit code from the email: against this app's site (branded) or against
 * every site of the member (consumer).
 */
@HiltViewModel
class EnterCodeViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val userAuthInfo: UserAuthInfo,
    private val siteUseCase: SiteUseCase,
    val updateSiteAndSettingsUseCase: UpdateSiteAndSettingsUseCase,
    private val updateBearerTokenUseCase: UpdateBearerTokenUseCase,
    private val siteRepository: SiteRepository,
    private val myAnalytics: MyAnalytics,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val synchronousDBWrapper: SynchronousDBWrapper,
    private val fcmIdUseCase: FCMIDUseCase,
    private val fcmIdUpdate: FCMIDUpdate,
    val sp: SharedPrefs,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Background code posts to this with postValue, while EnterCodeCommandHandler sets value on
     * the main thread.
     */
    val events = SingleLiveEvent<ViewCommand>()

    /**
     * Opens the mail app chooser, so the member can read the code or tap the link.
     */
    fun onOpenEmailAppClicked(context: Context) {
        // A failure here, such as no app handling the email category, is logged rather than
        // thrown, so the screen stays as it is.
        runCatching {
            context.startActivity(
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }.onFailure { Logger.logErrorReport("No email app [$it]") }
    }

    fun onBrandedContinueClicked(email: String, code: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                // The same string is later passed to getSiteInfo, so authentication and the lookup
                // name one site.
                val siteId = siteIdUseCase.getSiteId().toString()
                // Both inputs are trimmed, so a code pasted as " 123456 " is sent as "123456".
                val auth = loginRepository.authenticate(siteId = siteId, email = email.trim(), confirmationCode = code.trim())
                auth.save(userAuthInfo, updateBearerTokenUseCase, myAnalytics)
                // The site is read from the DB, so the member's sites are stored first.
                siteRepository.getSitesFromServerAndStoreInDb(auth.bearerToken)
                SiteUseCase.toSite(siteRepository.getSiteInfo(siteId))
            }.onSuccess { site ->
                events.postValue(ViewCommand.LoadSite(site))
            }.onFailure(::onSignInFailed)
        }
    }

    /**
     * authenticateV2 gets the trimmed email and code but no token. SelectSites carries the email
     * from the response, not the one typed in.
     */
    fun onConsumerContinueClicked(email: String, code: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                val auth = loginRepository.authenticateV2(email = email.trim(), token = null, confirmationCode = code.trim())
                auth.save(userAuthInfo, updateBearerTokenUseCase, myAnalytics)
                siteRepository.getSitesFromServerAndStoreInDb(auth.bearerToken)
                auth.email
            }.onSuccess { memberEmail ->
                events.postValue(ViewCommand.SelectSites(memberEmail))
            }.onFailure(::onSignInFailed)
        }
    }

    /**
     * The member is in: this device's push token is registered for the site, in a scope of its own,
     * as the screen finishes (clearing this view model) right after.
     */
    fun onLoginToApp() {
        CoroutineScope(dispatcher).launch {
            fcmIdUpdate.updateToken(siteIdUseCase.getSiteId(), fcmIdUseCase.getFirebaseToken())
        }
    }

    /**
     * Logs the failure event and an error report, then picks the message. UnauthorizedException
     * asks for the code again, ForbiddenException gives unable_to_log_in, and any other throwable
     * gives something_went_wrong.
     */
    private fun onSignInFailed(throwable: Throwable) {
        authenticationAnalytics.logAuthenticate(Event.SIGN_IN_FAILED)
        Logger.logErrorReport("Failed to authenticate with code [$throwable]")
        // postValue is used because this runs on the dispatcher's thread.
        events.postValue(
            ViewCommand.ShowError(
                when (throwable) {
                    is UnauthorizedException -> R.string.try_validation_code_again
                    is ForbiddenException -> R.string.unable_to_log_in
                    else -> R.string.something_went_wrong
                },
            ),
        )
    }

    /**
     * The sign-in methods post only ShowError, LoadSite and SelectSites. LaunchWelcomeCarousels
     * and LaunchMain are set by EnterCodeCommandHandler after LoadSite.
     */
    sealed class ViewCommand {
        data class ShowError(@StringRes val msg: Int) : ViewCommand()
        data class LoadSite(val site: Site) : ViewCommand()
        data class SelectSites(val email: String) : ViewCommand()
        data object LaunchWelcomeCarousels : ViewCommand()
        data object LaunchMain : ViewCommand()
    }
}
