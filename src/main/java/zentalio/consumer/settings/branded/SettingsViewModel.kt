/*
 * Runs account sign-out and deletion for the settings screen on the injected dispatcher and
 * reports results through two LiveData streams. Deletion passes the site id, as a string, to the
 * repository; on success it chains into logOut. logOut runs the log-out use case, records a
 * sign-out analytics event and posts RestartApp. Failures are logged. A failed deletion also posts
 * an Error view state with a generic message, while a failed log-out posts nothing to the view.
 */
package zentalio.consumer.settings.branded

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.authentication.AuthenticationAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitleBtn
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.settings.branded.domain.LogOutUseCase
import zentalio.consumer.settings.branded.repo.SettingsRepository
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    val repository: SettingsRepository,
    val resourceProvider: ResourceProvider,
    val siteIdUseCase: SiteIdUseCase,
    val logOutUseCase: LogOutUseCase,
    val authenticationAnalytics: AuthenticationAnalytics,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * One-off commands for the view; postValue is used because the work runs on the dispatcher,
     * which need not be the main thread.
     */
    val commandEvent = SingleLiveEvent<ViewCommand>()
    val viewStateLiveData = MutableLiveData<ViewState>()

    fun logOut() {
        viewModelScope.launch(dispatcher) {
            // The analytics event and the restart follow only a completed execute call.
            runCatching { logOutUseCase.execute() }
                .onSuccess {
                    authenticationAnalytics.analytics.trackEvent(Event.SIGN_OUT, null)
                    commandEvent.postValue(ViewCommand.RestartApp)
                }
                .onFailure { e ->
                    Logger.logErrorReport("Failed to logout - $e")
                }
        }
    }

    fun onDeleteAccount() {
        viewModelScope.launch(dispatcher) {
            runCatching {
                repository.deleteAccount(siteIdUseCase.getSiteId().toString())
            }.onSuccess {
                // A deleted account is signed out right away.
                logOut()
            }.onFailure { e ->
                Logger.logErrorReport("Failed to delete account - " +
                        "[message - ${e.message}] " +
                        "[cause - ${e.cause}] " +
                        "[localizedMessage - ${e.localizedMessage}]")
                // Only the deletion path surfaces an error to the view, and its text comes from
                // string resources.
                viewStateLiveData.postValue(
                    ViewState.Error(
                        resourceProvider.getStringById(R.string.oops_something_went_wrong)
                    )
                )
            }
        }
    }

    sealed class ViewState {
        data class Success(
            val toolbarConfiguration: ConfigurationHomeTitleBtn
        ) : ViewState()

        data class Error(val message: String): ViewState()
    }

    /**
     * Commands are plain objects with no payload, so the handler matches them by identity.
     */
    sealed class ViewCommand {
        data object ShowDeleteAccountDialog : ViewCommand()
        data object RestartApp : ViewCommand()
        data object OnPlaybackOptionsClicked : ViewCommand()
    }
}
