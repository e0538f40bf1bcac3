/*
 * Drives the sign-up screen. Values emitted into the three input flows are combined into a
 * form-validity boolean, which ValidationStateCollector turns into ValidInput or InvalidInput
 * states. The sign-up button launches signUp, whose result arrives as Success or Error on the same
 * viewState. Navigation goes separately through viewCommands. onInit must run first, because it
 * starts the validation collection.
 */
package zentalio.consumer.onboarding.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.domain.UserAuthDomain
import zentalio.consumer.common.domain.UserAuthDomainUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.onboarding.login.domain.ValidateEmailUseCase
import zentalio.consumer.onboarding.login.domain.ValidatePasswordUseCase
import zentalio.consumer.onboarding.signup.domain.HandleExceptionUseCase
import zentalio.consumer.onboarding.signup.domain.ValidateNameUseCase
import zentalio.consumer.onboarding.signup.repo.SignUpRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val validateNameUseCase: ValidateNameUseCase,
    val validateEmailUseCase: ValidateEmailUseCase,
    val validatePasswordUseCase: ValidatePasswordUseCase,
    val userAuthDomainUseCase: UserAuthDomainUseCase,
    val signUpRepository: SignUpRepository,
    val userAuthInfo: UserAuthInfo,
    val siteIdUseCase: SiteIdUseCase,
    val handleExceptionUseCase: HandleExceptionUseCase,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val viewCommands = SingleLiveEvent<BaseViewCommand>()
    /**
     * Toolbar setup, validation results and sign-up outcomes all share this one LiveData, so each
     * new state replaces the previous one.
     */
    val viewState = MutableLiveData<BaseViewState>()

    val isLoading = MutableLiveData(true)

    /*
    * Form input flows, combined to validate the sign up form
    * */
    val nameFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * replay = 1 keeps the latest input, so combine in onInit still sees values emitted before its
     * collection started.
     */
    val emailFlow = MutableSharedFlow<String>(replay = 1)

    val passwordFlow = MutableSharedFlow<String>(replay = 1)

    fun onInit(navigation: ScreenNavigation) {
        // value is set synchronously, which LiveData allows only on the main thread, so onInit
        // must be called there.
        viewState.value = ViewState.ConfigureToolbar(ConfigurationHomeTitle(navigation, false))
        // combine emits nothing until each of the three flows has emitted at least once, and after
        // that it recomputes validity on every new value.
        val combinedFlow = combine(nameFlow, emailFlow, passwordFlow) { name, email, password ->
            isFormValid(name, email, password)
        }
        // viewModelScope runs on the main dispatcher, which the collector's direct viewState.value
        // writes need. A thrown exception is logged and ends collection.
        viewModelScope.launch {
            collectValidation(combinedFlow)
        }
    }

    fun onLogInClicked() {
        viewCommands.value = ViewCommand.NavigateToLogIn
    }

    fun onSignUpButtonClicked(name: String, email: String, password: String) {
        // Sign-up runs on the injected dispatcher and is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(dispatcher) {
            signUp(name, email, password)
        }
    }

    sealed class ViewState : BaseViewState {
        data object Loading : ViewState()
        data class Preview(
            val imageResource: Int,
            val inputType: Int
        ) : ViewState()
        data class ConfigureToolbar(
            val configuration: ConfigurationHomeTitle
        ) : ViewState()

        data class Success(
            val userAuthDomain: UserAuthDomain
        ) : ViewState()

        data object ValidInput : ViewState()
        data object InvalidInput : ViewState()
    }

    sealed class ViewCommand : BaseViewCommand {
        data object NavigateToLogIn : ViewCommand()
    }
}
