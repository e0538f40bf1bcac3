/*
 * Drives the main screen: it builds the bottom bar and toolbar state from dynamic screens, and
 * turns community requests into commands that open one of two community views. onRefresh is the
 * central path. It fetches dynamic screens on the injected dispatcher, passes them to the
 * main-domain use case, and posts Success, Empty, or Empty plus an error command. A bottom-nav
 * click stores the tapped item id in the nav-bar memory use case, and onResume reads that id back
 * to re-run onRefresh for the tab, but only when the current Success state holds a matching item.
 * Community commands choose V2 or V1 from the persisted communityWebNextEnabled flag.
 */
package zentalio.consumer.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.navigation.NavigationAnalytics
import zentalio.consumer.common.cookies.CookiesIncludingCommunityAccessUrlUseCase
import zentalio.consumer.common.cookies.CookiesIncludingCommunityUrlUseCase
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.common.exceptions.HandleExceptionUseCase
import zentalio.consumer.common.repositories.devices.DevicesRepository
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.LoginStatusUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationMain
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.compose.BottomNavItemType
import zentalio.consumer.main.domain.MainDomain
import zentalio.consumer.main.domain.MainDomainUseCase
import zentalio.consumer.main.domain.NavBarTabItemIdMemoryUseCase
import zentalio.consumer.more.ScreenDomain
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase
import zentalio.consumer.sdui.common.repo.ScreensRepository
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * resourceProvider is a plain constructor parameter, not a property, so the instance does not keep
 * it after construction.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val screensRepository: ScreensRepository,
    private val loginStatusUseCase: LoginStatusUseCase,
    resourceProvider: ResourceProvider,
    private val devicesRepository: DevicesRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val handleExceptionUseCase: HandleExceptionUseCase,
    private val featureFlagsPersistenceUseCase: FeatureFlagsPersistenceUseCase,
    private val cookiesIncludingCommunityUrlUseCase: CookiesIncludingCommunityUrlUseCase,
    private val cookiesIncludingCommunityAccessUrlUseCase: CookiesIncludingCommunityAccessUrlUseCase,
    private val navBarTabItemIdMemoryUseCase: NavBarTabItemIdMemoryUseCase,
    private val navigationAnalytics: NavigationAnalytics,
    private val mainDomainUseCase: MainDomainUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Commands posted here are kept apart from viewState, which holds the latest screen state that
     * onResume reads back.
     */
    val viewCommands = SingleLiveEvent<BaseViewCommand>()
    val viewState = MutableLiveData<BaseViewState>()

    /** Emits when the toolbar logo is tapped; the site switcher drawer toggles on it. */
    val openDrawerTrigger = MutableSharedFlow<Unit>()

    init {
        // The screen stays in Loading until the first onRefresh posts Success or Empty; because
        // postValue is asynchronous, viewState.value can still be null right after construction.
        viewState.postValue(ViewState.Loading)
    }

    fun onRefresh(
        screenNavigation: ScreenNavigation,
        selectedBottomNavItem: BottomNavItem?,
        selectedBottomNavItemType: BottomNavItemType? = null,
        urlType: UrlType = UrlType.CommunityAccessUrl
    ) {
        // The flag is written before any loading starts, so it is set even when the load below
        // fails.
        loginStatusUseCase.preferences.putBoolean("is_logged_in", true)

        // A single toolbar configuration is built per refresh and attached to whichever state is
        // posted, so Empty and Success show the same toolbar; a missing site title becomes an
        // empty title.
        val toolbarConfiguration = ConfigurationMain().apply {
            title = SelectedSiteSingleton.instance.siteTitle ?: ""
            iconRes = R.drawable.ic_settings_tone
            onActionClick = { screenNavigation.navigateToSettings() }
            // emit suspends, so it is launched in viewModelScope; the shared flow has no replay or
            // buffer, so a tap while nothing collects the flow is dropped.
            onHomeClick = { viewModelScope.launch { openDrawerTrigger.emit(Unit) } }
        }

        // This work runs on the injected dispatcher, which is why every update below uses
        // postValue instead of setting the value directly.
        viewModelScope.launch(dispatcher) {
            runCatching {
                // An exception from either fetching the screens or building the domain ends in
                // onFailure.
                mainDomainUseCase.buildMainDomain(
                    screensRepository.getDynamicScreens(),
                    true,
                    selectedBottomNavItem,
                    selectedBottomNavItemType,
                    urlType
                )
            }.onSuccess {
                // An empty bottom bar shows the same Empty state as a failed load, but without
                // posting an error command.
                if (it.bottomNavDomain.items.isEmpty()) {
                    viewState.postValue(ViewState.Empty(toolbarConfiguration = toolbarConfiguration))
                } else {
                    viewState.postValue(ViewState.Success(mainDomain = it, toolbarConfiguration = toolbarConfiguration))
                }
            }.onFailure {
                // On failure the toolbar still appears through Empty; the error is then logged and
                // ShowError is posted with its default message.
                viewState.postValue(ViewState.Empty(toolbarConfiguration = toolbarConfiguration))
                Logger.logErrorReport(
                    message = "Failed to get dynamic screens [$it]"
                )
                viewCommands.postValue(ViewCommand.ShowError())
            }
        }
    }

    fun loadCommunityUrl(path: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                // Both reads must succeed before a command is posted; only the url of the first
                // cookie entry is used, and an empty result makes first() throw, which ends in
                // onFailure with nothing posted.
                featureFlagsPersistenceUseCase.readFeatureFlags() to
                    cookiesIncludingCommunityUrlUseCase.getCookies(path).first().url
            }.onSuccess { (featureFlags, url) ->

                val viewCommand =
                    if (featureFlags.communityWebNextEnabled == true) {
                        // Only an explicit true picks V2; false or null open V1, and both carry
                        // the requested path as CommunityUrl.
                        ViewCommand.ShowV2Community(url, UrlType.CommunityUrl(path))
                    } else {
                        ViewCommand.ShowV1Community(url, UrlType.CommunityUrl(path))
                    }

                viewCommands.postValue(viewCommand)

            }.onFailure {
                Logger.logErrorReport(
                    throwable = it
                )
            }
        }
    }

    /**
     * This launch uses viewModelScope's default dispatcher rather than the injected one.
     */
    fun onResume(screenNavigation: ScreenNavigation) {
        viewModelScope.launch {
            runCatching {
                featureFlagsPersistenceUseCase.readFeatureFlags()
            }.onSuccess { featureFlags ->
                if (featureFlags.communityWebNextEnabled == false) {
                    val selectedSavedBottomNavItem =
                        if (navBarTabItemIdMemoryUseCase.hasItemId) {
                            navBarTabItemIdMemoryUseCase.itemId?.let {
                                // Only the home, courses and library ids are restored, and any
                                // other stored id maps to null and does nothing; for example, a
                                // stored courses id finds the courses item in the current Success
                                // state and refreshes with it.
                                when (it.toInt()) {
                                    R.id.bottom_navigation_menu_item_home ->
                                        R.id.bottom_navigation_menu_item_home
                                    R.id.bottom_navigation_menu_item_courses ->
                                        R.id.bottom_navigation_menu_item_courses
                                    R.id.bottom_navigation_menu_item_library ->
                                        R.id.bottom_navigation_menu_item_library
                                    else -> null
                                }
                            }
                        } else {
                            null
                        }

                    selectedSavedBottomNavItem?.let { resId ->
                        val state = viewState.value as? ViewState.Success
                        // If the first refresh has not yet produced Success, for example while
                        // still in Loading, this logs and no restore happens.
                        if (null == state) Logger.logErrorReport(message = "no domain data: not in success state")

                        state?.mainDomain?.bottomNavDomain?.items?.find {
                            it.id.toInt() == resId
                        }?.let {
                            // The refresh passes CommunityAccessUrl explicitly instead of relying
                            // on the default.
                            onRefresh(screenNavigation, it, urlType = UrlType.CommunityAccessUrl)
                        }
                    }
                }
            }.onFailure {
                Logger.logErrorReport(
                    throwable = it
                )
            }
        }
    }

    fun showCommunity() {
        viewModelScope.launch(dispatcher) {
            runCatching {
                // This works like loadCommunityUrl but uses the access-url cookies with no path,
                // and tags both command variants with CommunityAccessUrl.
                featureFlagsPersistenceUseCase.readFeatureFlags() to
                    cookiesIncludingCommunityAccessUrlUseCase.getCookies().first().url
            }.onSuccess { (featureFlags, url) ->

                val viewCommand =
                    if (featureFlags.communityWebNextEnabled == true) {
                        ViewCommand.ShowV2Community(url, UrlType.CommunityAccessUrl)
                    } else {
                        ViewCommand.ShowV1Community(url, UrlType.CommunityAccessUrl)
                    }

                viewCommands.postValue(viewCommand)
            }.onFailure {
                Logger.logErrorReport(
                    throwable = it
                )
            }
        }
    }

    fun updateFCMID(firebaseToken: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                // The site id is sent as a string together with the token; nothing is posted on
                // success.
                devicesRepository.updateFCMID(siteIdUseCase.getSiteId().toString(), firebaseToken)
            }.onSuccess {
            }.onFailure {
                Logger.logErrorReport(
                    message = "Failure to updateFCMID - $it"
                )
                // The failure is handed, together with both LiveData outputs, to the shared
                // exception use case after it is logged.
                handleExceptionUseCase(
                    it,
                    viewCommands,
                    viewState
                )
            }
        }
    }

    fun onBottomNavItemClicked(bottomNavItem: BottomNavItem, screenNavigation: ScreenNavigation) {
        // The id is saved before any refresh so that onResume can later restore this tab, and it
        // is stored even for the community tab.
        navBarTabItemIdMemoryUseCase.itemId = bottomNavItem.id.toInt()
        navBarTabItemIdMemoryUseCase.hasItemId = true
        // The community tab is opened by showCommunity, which picks the web or the native variant.
        if (bottomNavItem.type != BottomNavItemType.COMMUNITY) {
            onRefresh(screenNavigation, bottomNavItem)
        }
    }

    /**
     * A screen listed under More opens on its own, outside the bottom bar.
     */
    fun onScreenClicked(screen: ScreenDomain, screenNavigation: ScreenNavigation) {
        // screenType strings are matched exactly; any other value becomes a CustomScreen built
        // from the screen's id, title and subtype.
        val destination = when (screen.screenType) {
            "home" -> ScreenNavigation.Destination.Home(isFullScreen = true)
            "library" -> ScreenNavigation.Destination.Library(isFullScreen = true)
            "community" -> ScreenNavigation.Destination.Community(isFullScreen = true)
            else -> ScreenNavigation.Destination.CustomScreen(screen.id, screen.title, screen.subtype)
        }
        screenNavigation.navigate(destination)
    }

    /**
     * Success carries the built domain and toolbar, Empty carries only the toolbar, and Loading is
     * the initial state set in init.
     */
    sealed class ViewState : BaseViewState {
        data class Success(val mainDomain: MainDomain, val toolbarConfiguration: Configuration) : ViewState()
        data class Empty(val toolbarConfiguration: Configuration) : ViewState()
        data object Loading : ViewState()
    }

    sealed class ViewCommand : BaseViewCommand {
        data class OnScreenClicked(val screen: ScreenDomain) : ViewCommand()
        data class OnBottomNavItemClicked(val bottomNavItem: BottomNavItem) : ViewCommand()
        /**
         * When no message is given, the generic error string resource is used.
         */
        data class ShowError(val msg: Int = R.string.something_went_wrong) : ViewCommand()
        data class ShowV1Community(val url: String, val urlType: UrlType) : ViewCommand()
        data class ShowV2Community(val url: String, val urlType: UrlType) : ViewCommand()
    }
}
