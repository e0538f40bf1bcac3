/*
 * Finishes a sign-in started from an emailed link. Each authenticate method runs on the injected
 * dispatcher, saves the response through save, stores the member's sites and then sends commands
 * through viewCommand. Any exception in those steps ends in onSignInFailed, which posts ShowError.
 * The branded path sends LoadSite for this app's site; the all-sites path sends LoadSites and then
 * LaunchLibrary. updateSiteBranding and updateSitesBranding store colours for one site or for a
 * list of sites.
 */
package zentalio.consumer.onboarding.emailconfirmed

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.authentication.AuthenticationAnalytics
import zentalio.consumer.common.logging.Logger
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
 * Signs in with the token of an emailed link: to this app's site (branded) or to every site of
 * the member.
 */
@HiltViewModel
class EmailConfirmedViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val userAuthInfo: UserAuthInfo,
    private val siteUseCase: SiteUseCase,
    private val updateSiteAndSettingsUseCase: UpdateSiteAndSettingsUseCase,
    private val updateBearerTokenUseCase: UpdateBearerTokenUseCase,
    private val siteRepository: SiteRepository,
    private val myAnalytics: MyAnalytics,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val synchronousDBWrapper: SynchronousDBWrapper,
    private val fcmIdUseCase: FCMIDUseCase,
    private val fcmIdUpdate: FCMIDUpdate,
    val preferences: SharedPrefs,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Commands for the screen: background code posts them with postValue, and main-thread code
     * sets value directly.
     */
    val viewCommand = SingleLiveEvent<ViewCommand>()

    /**
     * The site id is sent to authenticate as a string, and the same string is later passed to
     * getSiteInfo, so the two always name one site.
     */
    fun onAuthenticateBranded(token: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                val siteId = siteIdUseCase.getSiteId().toString()
                // The email is read from userAuthInfo rather than passed in; the link supplies
                // only the token.
                val auth = loginRepository.authenticate(siteId = siteId, email = userAuthInfo.getEmail(), token = token)
                auth.save(userAuthInfo, updateBearerTokenUseCase, myAnalytics)
                // The site is read from the DB, so the member's sites are stored first.
                siteRepository.getSitesFromServerAndStoreInDb(auth.bearerToken)
                // This becomes the success value; an exception from the lookup or the conversion
                // goes to onSignInFailed like the earlier steps.
                SiteUseCase.toSite(siteRepository.getSiteInfo(siteId))
            }.onSuccess { site ->
                viewCommand.postValue(ViewCommand.LoadSite(site))
            }.onFailure(::onSignInFailed)
        }
    }

    /**
     * authenticateV2 gets only the token, with no email and no code. Every site stored from the
     * response is converted to Site for the screen.
     */
    fun onAuthenticateAllSites(token: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                val auth = loginRepository.authenticateV2(email = null, token = token, confirmationCode = null)
                auth.save(userAuthInfo, updateBearerTokenUseCase, myAnalytics)
                // An empty site list still succeeds and produces LoadSites with no sites, followed
                // by LaunchLibrary.
                siteRepository.getSitesFromServerAndStoreInDb(auth.bearerToken).sites.map { SiteUseCase.toSite(it) }
            }.onSuccess { sites ->
                // Set on the main thread one after the other, so neither command replaces the other.
                withContext(Dispatchers.Main) {
                    viewCommand.value = ViewCommand.LoadSites(sites)
                    viewCommand.value = ViewCommand.LaunchLibrary
                }
            }.onFailure(::onSignInFailed)
        }
    }

    /**
     * Selects the site with the app's colours and registers this device's push token for it, in a
     * scope of its own, as the screen finishes (clearing this view model) right after.
     */
    fun updateSiteBranding(site: Site, primaryColor: String?, accentColor: String?) {
        // This runs on the caller's thread before the launch, so the site and colours are saved
        // before the method returns. Only the push token update is asynchronous.
        updateSiteAndSettingsUseCase.saveSiteAndSettings(site, primaryColor, accentColor)
        CoroutineScope(dispatcher).launch {
            fcmIdUpdate.updateToken(siteIdUseCase.getSiteId(), fcmIdUseCase.getFirebaseToken())
        }
    }

    /**
     * Writes each site's colours on the dispatcher, keyed by the site's id and keeping its image
     * URL; an empty list writes nothing.
     */
    fun updateSitesBranding(sites: List<Site>, primaryColor: String?, accentColor: String?) {
        viewModelScope.launch(dispatcher) {
            sites.forEach { synchronousDBWrapper.updateSettings(it.id, primaryColor, accentColor, it.imageUrl) }
        }
    }

    /**
     * Records the arrival from the email link as an analytics event named by
     * CONFIRM_EMAIL_REDIRECT.
     */
    fun trackEventConfirmEmailRedirect() {
        myAnalytics.trackEvent(CONFIRM_EMAIL_REDIRECT, null)
    }

    /**
     * Shared failure path of both sign-ins. It logs the failure event and an error report, then
     * posts ShowError. UnauthorizedException maps to unable_to_log_in; every other throwable maps
     * to something_went_wrong.
     */
    private fun onSignInFailed(throwable: Throwable) {
        authenticationAnalytics.logAuthenticate(Event.SIGN_IN_FAILED)
        Logger.logErrorReport("Failed to authenticate with link [$throwable]")
        // postValue is used because this runs on the dispatcher's thread, not the main thread.
        viewCommand.postValue(
            ViewCommand.ShowError(if (throwable is UnauthorizedException) R.string.unable_to_log_in else R.string.something_went_wrong),
        )
    }

    /**
     * Commands the screen acts on; ShowError carries a string resource id, not the text itself.
     */
    sealed class ViewCommand {
        data class ShowError(@StringRes val message: Int) : ViewCommand()
        data class LoadSite(val site: Site) : ViewCommand()
        data class LoadSites(val sites: List<Site>) : ViewCommand()
        data object LaunchMain : ViewCommand()
        data object LaunchLibrary : ViewCommand()
        data object LaunchWelcomeCarousels : ViewCommand()
    }

    companion object {
        private const val CONFIRM_EMAIL_REDIRECT = "confirm_email_redirect"
    }
}
