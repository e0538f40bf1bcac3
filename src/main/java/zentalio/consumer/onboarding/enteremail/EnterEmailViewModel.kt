/*
 * Requests a login link for the entered email on the current site and reports the outcome as a
 * single view command. On success it sends navigation to code entry; on failure it sends a generic
 * error.
 */
package zentalio.consumer.onboarding.enteremail

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.login.LoginLinksRequest
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.onboarding.login.repo.LoginRepository
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class EnterEmailViewModel
    @Inject
    constructor(
        val loginRepository: LoginRepository,
        val siteIdUseCase: SiteIdUseCase,
        val dispatcher: CoroutineDispatcher,
    ) : ViewModel() {
        val viewCommands: SingleLiveEvent<ViewCommand> = SingleLiveEvent()

        fun onNextClicked(email: String) =
            viewModelScope.launch(dispatcher) {
                // Any exception thrown while reading the site id or creating the login link is
                // caught here and ends in the onFailure branch below.
                runCatching {
                    loginRepository.createLoginLink(siteIdUseCase.getSiteId(), LoginLinksRequest(email))
                }.also { response ->
                    response.onSuccess {
                        // Navigates with the email from the response data rather than the argument
                        // passed to onNextClicked.
                        viewCommands.postValue(ViewCommand.NavigateToEnterCode(it.data.email))
                    }
                }.onFailure {
                    // postValue is used because the block runs on the injected dispatcher, which
                    // need not be the main thread.
                    viewCommands.postValue(ViewCommand.ShowError())
                    Logger.logErrorReport("Failed to create login link [$it]")
                }
            }

        sealed class ViewCommand {
            data class ShowError(@StringRes val msg: Int = R.string.something_went_wrong) : ViewCommand()
            data class NavigateToEnterCode(val email: String) : ViewCommand()
        }
    }
