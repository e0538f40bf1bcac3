/*
 * Holds the navigation drawer's state for the UI: the site-list view state as LiveData, and
 * whether the drawer is open as a StateFlow. Two channels, exposed as flows, carry one-time toggle
 * requests and view events such as navigation. Extension functions that load, toggle and select
 * sites write _viewState and send on these channels, so those members are internal. Most work is
 * launched in viewModelScope on the injected dispatcher.
 */
package zentalio.consumer.navdrawer

import androidx.compose.material.DrawerValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.site.repo.SiteRepository
import zentalio.consumer.navdrawer.domain.NavDrawerDomain
import zentalio.consumer.navdrawer.domain.NavDrawerDomainUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class NavDrawerViewModel @Inject constructor(
    val siteRepository: SiteRepository,
    internal val navDrawerDomainUseCase: NavDrawerDomainUseCase,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Every writer in these files uses postValue, so background updates reach observers on the
     * main thread. Of several quick posts, only the last may be delivered.
     */
    internal val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    private val drawerState = MutableStateFlow(DrawerValue.Closed)
    val drawerStateFlow = drawerState.asStateFlow()

    /**
     * This is a rendezvous channel: a send suspends until a collector of events takes it, so
     * toggles are sent from separately launched coroutines.
     */
    internal val eventChannel = Channel<DrawerEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Because it is buffered, trySend from init or logoNavigateTo succeeds before any collector is
     * attached. receiveAsFlow hands each event to one collector only.
     */
    internal val viewEventChannel = Channel<NavDrawerViewEvent>(Channel.BUFFERED)
    val viewEvent = viewEventChannel.receiveAsFlow()

    init {
        // The stored site list may be stale, so the first screen showing the drawer fetches it.
        viewEventChannel.trySend(NavDrawerViewEvent.DrawerReloadNeeded)
    }

    sealed class DrawerEvent {
        data object Toggle : DrawerEvent()
    }

    sealed class ViewState {
        data class Success(val domain: NavDrawerDomain) : ViewState()
        data class Error(val error: String) : ViewState()

    }

    companion object {
        internal val INITIAL_STATE = ViewState.Success(NavDrawerDomain())
    }

    // Rebuilds the view state from the locally stored sites; failures are only logged
    internal fun reloadSites() {
        // This runs in the caller's context. If reading storage or the use case fails, the
        // previous view state is kept.
        runCatching {
            val sites = siteRepository.localDataSource.getSiteInfoList()
            val domain = navDrawerDomainUseCase(sites)
            _viewState.postValue(ViewState.Success(domain))
        }.onFailure { Timber.d(it) }
    }

    fun toggleDrawerState() {
        viewModelScope.launch(dispatcher) { toggleDrawer() }
    }

    fun updateDrawerState(state: InternalDrawerState) {
        // Any value other than Open maps to Closed.
        drawerState.value = if (state == InternalDrawerState.Open) DrawerValue.Open else DrawerValue.Closed
    }

    fun loadNavDrawerDomain() {
        // This always refreshes from the server, and the completion callback does nothing.
        viewModelScope.launch(dispatcher) { loadSites(refresh = true) {} }
    }

    /** The header logo leads to the site's home screen. */
    fun logoNavigateTo() {
        viewEventChannel.trySend(NavDrawerViewEvent.Navigate(ScreenNavigation.Destination.Home(isFullScreen = true)))
    }

    fun hideDrawer() {
        // This runs on viewModelScope's own dispatcher, not the injected one.
        viewModelScope.launch {
            drawerState.value = DrawerValue.Closed
        }
    }

}
