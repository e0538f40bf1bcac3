/*
 * Loads the welcome screen content and exposes it as one of three view states: Success, Empty or
 * Error. onInit starts a coroutine that fetches raw data from the repository and maps it through
 * the domain use case. The result is then posted to viewStateLiveData. A view such as
 * WelcomeCallback observes these states and renders them, and navigation events are carried by the
 * separate viewCommand stream.
 */
package zentalio.consumer.onboarding.welcome.branded

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.onboarding.welcome.branded.domain.WelcomeScreenDomainUseCase
import zentalio.consumer.onboarding.welcome.branded.repo.WelcomeRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val repository: WelcomeRepository,
    private val domainUseCase: WelcomeScreenDomainUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val viewStateLiveData = MutableLiveData<ViewState>()
    val viewCommand = SingleLiveEvent<ViewCommand>()

    fun onInit() {
        // Runs on the injected dispatcher rather than the main thread, which is why results are
        // sent with postValue. Each call starts a fresh load, and the job is cancelled along with
        // viewModelScope.
        viewModelScope.launch(context = dispatcher) {
            loadWelcomeScreen()
        }
    }

    private suspend fun loadWelcomeScreen() {
        // runCatching wraps both the fetch and the mapping, so an exception from either one ends
        // in the Error state.
        val getWelcomeScreenResult = runCatching {
            domainUseCase.toDomain(
                dataJson = repository.getWelcomeScreen(),
            )
        }

        getWelcomeScreenResult
            .onSuccess { welcomePageInfo ->
                if (welcomePageInfo.backgroundImageUrl != null) {
                    viewStateLiveData.postValue(
                        ViewState.Success(
                            backgroundUrl = welcomePageInfo.backgroundImageUrl,
                            title = welcomePageInfo.title,
                            subtitle = welcomePageInfo.subtitle,
                            showSignUpButton = welcomePageInfo.showSignUpButton,
                        ),
                    )
                } else {
                    viewStateLiveData.postValue(
                        ViewState.Empty(
                            title = welcomePageInfo.title,
                            subtitle = welcomePageInfo.subtitle,
                            showSignUpButton = welcomePageInfo.showSignUpButton,
                        ),
                    )
                }
            }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // CancellationException is rethrown just above, so a cancelled load neither logs
                // nor posts Error. Every other failure is logged and then turned into Error.
                Logger.logErrorReport("Failed to load welcome screen [it-$error]")
                viewStateLiveData.postValue(ViewState.Error())
            }
    }

    sealed class ViewState {
        data class Success(
            val backgroundUrl: String,
            val title: String,
            val subtitle: String,
            val showSignUpButton: Boolean,
        ) : ViewState()

        data class Empty(
            val title: String,
            val subtitle: String,
            val showSignUpButton: Boolean,
        ) : ViewState()

        /**
         * The callback does not read this message and shows a string resource as the title
         * instead.
         */
        data class Error(
            val message: String = "Failed to load welcome screen",
        ) : ViewState()
    }

    sealed class ViewCommand {
        data object NavigateToSignUp : ViewCommand()
        data object NavigateToLogin : ViewCommand()
    }
}
