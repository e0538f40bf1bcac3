/*
 * Drives a login screen: it checks the email and password as they are typed, signs in against the
 * current site, saves the returned credentials, then loads the site and tells the screen what to
 * do next. The screen calls onInit first, which sets up the toolbar and starts the combined check
 * of emailFlow and passwordFlow; onStart separately decides whether sign-up is offered.
 * onAuthenticate writes the token and flags to userAuthInfo and SelectedSiteSingleton, then
 * fetches and stores sites on the injected dispatcher before posting LoadSite. Failures from both
 * the login and the site load go through handleAuthError, which turns the exception type into an
 * ErrorDomain posted as ShowError.
 */
package zentalio.consumer.onboarding.login

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.authentication.AuthenticationAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.common.exceptions.ForbiddenException
import zentalio.consumer.common.network.common.exceptions.UnauthorizedException
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.SiteRepository
import zentalio.consumer.common.site.repo.domain.SiteUseCase
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.onboarding.entercode.domain.UpdateBearerTokenUseCase
import zentalio.consumer.onboarding.entercode.domain.UpdateSiteAndSettingsUseCase
import zentalio.consumer.onboarding.login.domain.ErrorDomain
import zentalio.consumer.onboarding.login.domain.ValidateEmailUseCase
import zentalio.consumer.onboarding.login.domain.ValidatePasswordUseCase
import zentalio.consumer.onboarding.login.repo.LoginRepository
import zentalio.consumer.onboarding.welcome.branded.repo.WelcomeRepository
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.utilities.SharedPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Lasting screen state goes out through LiveData fields, and one-off actions go out through
 * commands.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    val context: Context,
    private val validateEmail: ValidateEmailUseCase,
    private val validatePassword: ValidatePasswordUseCase,
    private val welcomeRepository: WelcomeRepository,
    private val loginRepository: LoginRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val userAuthInfo: UserAuthInfo,
    private val updateBearerTokenUseCase: UpdateBearerTokenUseCase,
    val updateSiteAndSettingsUseCase: UpdateSiteAndSettingsUseCase,

    private val siteRepository: SiteRepository,
    private val siteUseCase: SiteUseCase,
    internal val resourceProvider: ResourceProvider,
    private val myAnalytics: MyAnalytics,
    private val authenticationAnalytics: AuthenticationAnalytics,

    val sharedPrefs: SharedPrefs,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * These are the values posted to inputState. ConfigureToolbar is set in onInit, and ValidInput
     * or InvalidInput comes from the combined form check.
     */
    sealed class ViewState {
        data class Preview(
            @DrawableRes val imageResource: Int,
            val inputType: Int
        ) : ViewState()

        data object ValidInput : ViewState()
        data object InvalidInput : ViewState()
        data class ConfigureToolbar(val configuration: ConfigurationHomeTitle) : ViewState()
    }

    /**
     * One-off instructions for the screen. Within this class, ShowError and LoadSite are the ones
     * posted.
     */
    sealed class ViewCommand {
        data class ShowError(val errorDomain: ErrorDomain) : ViewCommand()
        data class OpenWebpage(val url: String) : ViewCommand()
        data class LoadSite(val site: Site) : ViewCommand()
        data object LaunchWelcomeCarousels : ViewCommand()
        data object LaunchMain : ViewCommand()
        data object NavigateToSignUp : ViewCommand()
        data object OnLoginWithLinkClicked : ViewCommand()
    }

    /**
     * Commands are single actions, so they use SingleLiveEvent rather than plain LiveData.
     */
    val commands = SingleLiveEvent<ViewCommand>()

    /**
     * Holds ConfigureToolbar first, then is replaced by ValidInput or InvalidInput once both input
     * flows have emitted.
     */
    val inputState = MutableLiveData<ViewState>()

    /**
     * The password preview toggle: true while the password is masked.
     */
    val loadingState = MutableLiveData(true)
    val signUp = MutableLiveData<Boolean>()
    /**
     * With replay = 1, text emitted before the combine in onInit starts collecting is still seen.
     * combine emits nothing until each flow has emitted at least once.
     */
    val emailFlow = MutableSharedFlow<String>(replay = 1)
    val passwordFlow = MutableSharedFlow<String>(replay = 1)


    private fun isFormValid(email: String, password: String): Boolean {
        val isValidEmail = if (email.isEmpty()) {
            false
        } else {
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
                .matcher(email).matches()
        }

        // Only length is checked here. "1234567" has 7 characters and fails, while any 8
        // characters pass.
        val isValidPassword = password.length >= 8

        return isValidEmail && isValidPassword
    }

    /**
     * Only logs the error. Because catch ends the combined flow, no further ValidInput or
     * InvalidInput states are posted after an error.
     */
    private fun handleError(error: Throwable) {
        Logger.logErrorReport("combine failed : $error")
    }

    /**
     * Each call starts one more collector in viewModelScope, so calling this twice validates every
     * input twice.
     */
    fun onInit(navigation: ScreenNavigation) {
        inputState.value = ViewState.ConfigureToolbar(ConfigurationHomeTitle(navigation, false))
        viewModelScope.launch {
            combine(
                emailFlow,
                passwordFlow
            ) { e, p -> isFormValid(e, p) }
                .catch { handleError(it) }
                .collect { isValid ->
                    inputState.postValue(
                        if (isValid) ViewState.ValidInput
                        else ViewState.InvalidInput
                    )
                }
        }
    }

    /**
     * signUp follows the welcome screen's showSignupButton setting.
     */
    fun onStart() {
        viewModelScope.launch {
            runCatching {
                welcomeRepository.getWelcomeScreen()
            }.onSuccess { welcomeResponse ->
                signUp.postValue(welcomeResponse.data.page.settings.showSignupButton)
            }.onFailure { throwable ->
                Logger.logErrorReport("Failed to load welcome screen [it-${throwable}]")
                // Any failure loading the welcome screen falls back to false.
                signUp.postValue(false)
            }
        }
    }

    /**
     * Signs in with the current site id as a string. Success and failure are handled below from
     * the same Result.
     */
    fun onAuthenticate(email: String, password: String) {
        viewModelScope.launch {
            val result = runCatching {
                loginRepository.authenticate(
                    siteId = siteIdUseCase.getSiteId().toString(),
                    email = email,
                    password = password
                )
            }

            val authResponse = result.getOrNull()
            // The credentials are saved only when the call succeeded with a non-null response. A
            // null wasCreatedInBMA or isCuratedApp is stored as false.
            if (result.isSuccess && authResponse != null) {
                userAuthInfo.setEmail(authResponse.email)
                userAuthInfo.setSiteSaveToken(authResponse.bearerToken)
                userAuthInfo.setWasCreatedInBma(authResponse.wasCreatedInBMA ?: false)
                userAuthInfo.setCuratedApp(authResponse.isCuratedApp ?: false)

                // The token is also set on the selected-site singleton, next to the copy in
                // userAuthInfo.
                SelectedSiteSingleton.instance.bearerToken = authResponse.bearerToken

                myAnalytics.setUserEmail(authResponse.email)
                authenticationAnalytics.logAuthenticate(Event.PASSWORD_SIGN_IN_SUCCESSFUL)

                // Loading the site runs in its own coroutine on the injected dispatcher. The outer
                // coroutine does not wait for it, and on success it reaches the failure check
                // below with no exception.
                viewModelScope.launch(context = dispatcher) {
                    val response = runCatching {
                        // The site is read from the DB, so the member's sites are stored first.
                        siteRepository.getSitesFromServerAndStoreInDb(authResponse.bearerToken)
                        siteRepository.getSiteInfo(
                            siteId = siteIdUseCase.getSiteId().toString()
                        ).let { response -> SiteUseCase.toSite(siteInfo = response) }
                    }

                    // If the site was loaded, the screen is told to load it.
                    if (response.isSuccess) {
                        response.getOrNull()?.let { site ->
                            commands.postValue(ViewCommand.LoadSite(site))
                        }
                    }

                    // A failure to fetch or store the site is shown through the same error mapping
                    // as a failed login.
                    response.exceptionOrNull()?.let { throwable ->
                        Logger.logErrorReport("Failed to get site info [${throwable}]")
                        handleAuthError(throwable)
                    }
                }
            }

            // This runs only when the sign-in call itself threw. It logs SIGN_IN_FAILED and maps
            // the error.
            result.exceptionOrNull()?.let { throwable ->
                authenticationAnalytics.logAuthenticate(Event.SIGN_IN_FAILED)
                Logger.logErrorReport("Failed to authenticate [${throwable}]")
                handleAuthError(throwable = throwable)
            }
        }
    }

    /**
     * An UnauthorizedException whose message contains the email-link phrase gets the
     * log-in-with-link text and action. Any other Unauthorized message, or a null message, gets
     * unable_to_log_in. ForbiddenException fills the discontinued-service text with the site title
     * and support email, and anything else gets the generic message.
     */
    private fun handleAuthError(throwable: Throwable) {
        val error = when (throwable) {
            is UnauthorizedException -> throwable.message?.let { message ->
                if (message.contains("Account requires login with email")) {
                    ErrorDomain(
                        message = resourceProvider.getStringById(R.string.this_account_requires_login_with_link),
                        primaryActionText = resourceProvider.getStringById(R.string.log_in_with_link)
                    )
                } else {
                    ErrorDomain(
                        message = resourceProvider.getStringById(R.string.unable_to_log_in),
                        primaryActionText = null
                    )
                }
            } ?: ErrorDomain(
                message = resourceProvider.getStringById(R.string.unable_to_log_in),
                primaryActionText = null
            )

            is ForbiddenException -> ErrorDomain(
                message = resourceProvider.getStringById(R.string.site_discontinued_service)
                    .format(
                        resourceProvider.getStringById(R.string.wl_site_title),
                        resourceProvider.getStringById(R.string.wl_hero_support_email)
                    ),
                primaryActionText = null
            )

            else -> ErrorDomain(
                message = resourceProvider.getStringById(R.string.something_went_wrong),
                primaryActionText = null
            )
        }

        // postValue is used because this can be reached from the coroutine on the injected
        // dispatcher, not only from the main thread.
        commands.postValue(ViewCommand.ShowError(errorDomain = error))
    }

    companion object
}
