/*
 * Holds the consumer settings state and the commands the activity acts on. loadEmails and logOut
 * run on the injected dispatcher inside viewModelScope, so their work is cancelled when the view
 * model is cleared. Both publish with postValue, which is safe off the main thread. emails holds
 * the signed-in addresses, and viewCommand and emailClickCommands carry one-off ViewCommand values
 * that the activity turns into navigation.
 */
package zentalio.consumer.settings.consumer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.settings.branded.domain.LogOutUseCase
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

/** Consumer (multi-site) settings: the signed-in emails and the fixed actions. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val synchronousDBWrapper: SynchronousDBWrapper,
    private val logOutUseCase: LogOutUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    @JvmField
    val viewCommand = SingleLiveEvent<ViewCommand>()
    /**
     * A separate stream that the email rows post OnEmailClicked to directly.
     */
    val emailClickCommands = SingleLiveEvent<ViewCommand>()
    val emails = MutableLiveData<List<String>>()

    fun loadEmails() {
        viewModelScope.launch(dispatcher) {
            emails.postValue(synchronousDBWrapper.tokenEmails.filter { it.isNotBlank() }.sorted())
        }
    }

    fun logOut() {
        viewModelScope.launch(dispatcher) {
            // runCatching catches any exception from the log out work. On success RestartApp is
            // posted; on failure only an error report is logged and no command is sent.
            runCatching { logOutUseCase.execute() }
                .onSuccess { viewCommand.postValue(ViewCommand.RestartApp) }
                .onFailure { Logger.logErrorReport("Failed to logout - $it") }
        }
    }

    /**
     * Commands without data are singletons, and only OnEmailClicked carries a value: the email
     * whose settings to open.
     */
    sealed class ViewCommand {
        data object OnRateOurAppClicked : ViewCommand()
        data object OnPlaybackOptionsClicked : ViewCommand()
        data object OnResetDeviceClicked : ViewCommand()
        data object OnAddAnotherEmailClicked : ViewCommand()
        data object OnExperimentationFlagsClicked : ViewCommand()
        data object OnPrivacyPolicyClicked : ViewCommand()
        data object OnTermsOfServiceClicked : ViewCommand()
        data class OnEmailClicked(val email: String) : ViewCommand()
        data object RestartApp : ViewCommand()
    }
}
