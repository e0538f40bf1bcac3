/*
 * Loads a custom screen by id through the domain use case and exposes the outcome as LiveData for
 * the activity to observe. loadScreen first posts Loading, then runs the load on the injected
 * dispatcher inside viewModelScope. It then posts Success, Empty, or on failure Empty plus a
 * ShowError command. viewState holds the current state, while commands carries the error event
 * that CustomScreenCommandHandler turns into a dialog.
 */
package zentalio.consumer.customscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zentalio.consumer.common.analytics.navigation.NavigationAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.customscreen.domain.CustomScreenDomain
import zentalio.consumer.customscreen.domain.CustomScreenDomainUseCase
import zentalio.consumer.customscreen.domain.ScreenType
import zentalio.kajabiapp.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class CustomScreenViewModel @Inject constructor(
    private val domainUseCase: CustomScreenDomainUseCase,
    private val analytics: NavigationAnalytics,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Each state carries its own toolbar configuration, so the activity can set up the toolbar
     * from the state alone.
     */
    sealed class ViewState {
        data class Loading(
            val toolbarConfiguration: ConfigurationInvisible
        ) : ViewState()

        data class Success(
            val domain: CustomScreenDomain,
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()

        data class Empty(
            val toolbarConfiguration: ConfigurationHomeTitle
        ) : ViewState()
    }

    sealed class ViewCommand {
        data class ShowError(
            val msg: Int = R.string.something_went_wrong
        ) : ViewCommand()
    }

    /**
     * Kept apart from viewState because a failure posts both an Empty state and a ShowError
     * command.
     */
    val commands = SingleLiveEvent<ViewCommand>()
    val viewState = MutableLiveData<ViewState>()

    /**
     * screenName is the toolbar title in every state except Loading; the toolbar's home button
     * closes the screen.
     */
    fun loadScreen(screenNavigation: ScreenNavigation, screenId: Long, screenName: String) {

        // Loading is posted before the coroutine starts, so observers see it before any result,
        // and postValue lets the later calls run off the main thread.
        viewState.postValue(ViewState.Loading(ConfigurationInvisible()))

        viewModelScope.launch(dispatcher) {
            // runCatching turns any exception thrown by load into the onFailure branch instead of
            // letting it escape the coroutine.
            runCatching { domainUseCase.load(ScreenType.Custom(screenId)) }
                .onSuccess { domain ->
                    if (domain.items.size == 0) {
                        // An empty item list gets the same Empty state as a failed load: zero
                        // items gives Empty, while one or more gives Success with the domain.
                        viewState.postValue(
                            ViewState.Empty(
                                toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply { title = screenName }
                            )
                        )
                    } else {
                        viewState.postValue(
                            ViewState.Success(
                                domain = domain,
                                toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply { title = screenName }
                            )
                        )
                    }
                }
                // if something went wrong showing the error msg and fallback to the empty
                // screen with its Try again button
                .onFailure { err ->
                    viewState.postValue(
                        ViewState.Empty(
                            toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply { title = screenName }
                        )
                    )
                    // The error is logged first, then ShowError is posted with its default
                    // something_went_wrong string.
                    Logger.logErrorReport("Failed to get custom screen [$err]")
                    commands.postValue(ViewCommand.ShowError())
                }
        }
    }
}
