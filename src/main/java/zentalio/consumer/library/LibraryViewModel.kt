/*
 * Builds the library screen's tab list and toolbar configuration for the currently selected site.
 * Each site the cache reports goes through handleSiteInfo, which stores it, rebuilds the toolbar
 * title and refreshes. refresh loads coaching programs, plus podcasts when the podcasts flag is
 * on, and posts a Success state whose tabs start with Courses. onInit supplies the navigation and
 * first-screen flag the toolbar builder needs, and verifyHasData refreshes with errors shown if
 * nothing has been built yet. Drawer toggles leave through a shared flow, and errors leave through
 * a one-shot command.
 */
package zentalio.consumer.library

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.navigation.NavigationAnalytics
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.site.repo.local.ObserveSelectedSiteInfoCache
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitleBtn
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationMain
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomainUseCase
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.podcasts.domain.PodcastsDomainUseCase
import zentalio.consumer.library.podcasts.repo.PodcastsRepository
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val siteIdUseCase: SiteIdUseCase,
    observeSelectedSiteInfoCache: ObserveSelectedSiteInfoCache,
    private val coachingRepository: CoachingRepository,
    private val podcastsRepository: PodcastsRepository,
    private val coachingProgramsDomainUseCase: CoachingProgramsDomainUseCase,
    private val podcastsDomainUseCase: PodcastsDomainUseCase,
    private val resourceProvider: ResourceProvider,
    private val navigationAnalytics: NavigationAnalytics,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Success is the only state, and a failed refresh also ends as Success, with Courses as the
     * only tab.
     */
    sealed class ViewState {
        data class Success(val tabs: List<Tab>, val toolbarConfiguration: Configuration?) : ViewState()
    }

    /**
     * Carries a string resource id, and is posted only when refresh runs with showErrors set.
     */
    sealed class ViewCommand {
        data class ShowError(@StringRes val msg: Int) : ViewCommand()
    }

    /**
     * Picks ConfigurationMain when true and ConfigurationHomeTitleBtn when false, and stays false
     * until onInit.
     */
    private var isFirstScreen: Boolean = false

    /**
     * Stays null until onInit; while it is null, updateToolbarTitle builds a fallback
     * ConfigurationMain.
     */
    private var screenNavigation: ScreenNavigation? = null

    /**
     * verifyHasData acts only while this and the view state are both still null.
     */
    private var toolbarConfiguration: Configuration? = null

    private val _viewState = MutableLiveData<ViewState>()
    internal val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Set with postValue, so a read straight after may still see the previous site; for that
     * reason handleSiteInfo passes the title explicitly.
     */
    private val _siteInfo = MutableLiveData<SiteInfo>()

    private val _viewCommand = SingleLiveEvent<ViewCommand>()
    val viewCommand: LiveData<ViewCommand> get() = _viewCommand

    /**
     * Has no replay, so a toggle emitted while nothing collects is lost.
     */
    private val _toggleDrawerTrigger = MutableSharedFlow<Unit>()
    val openDrawerTrigger: SharedFlow<Unit> = _toggleDrawerTrigger.asSharedFlow()

    companion object {
        // Only the coaching request is paged; podcasts are fetched without page arguments.
        private const val PER_PAGE = 20
        const val FIRST_PAGE = 0

        // The toolbar actions, also run by the Java callbacks, which return their result.
        @JvmStatic
        fun onPrimaryAction(viewModel: LibraryViewModel): Any = viewModel.homeBtnClicked()

        // Falls back to Unit when onInit has not yet supplied navigation.
        @JvmStatic
        fun onSecondaryAction(viewModel: LibraryViewModel): Any =
            viewModel.screenNavigation?.navigate(ScreenNavigation.Destination.Settings) ?: Unit

        @JvmStatic
        fun onDefaultAction(viewModel: LibraryViewModel): Any = viewModel.homeBtnClicked()

        @JvmStatic
        fun navigateToPrimary(screenNavigation: ScreenNavigation): Any =
            screenNavigation.navigate(ScreenNavigation.Destination.Settings)

        @JvmStatic
        fun navigateToSecondary(screenNavigation: ScreenNavigation): Any =
            screenNavigation.navigate(ScreenNavigation.Destination.Settings)

        /** What the view model does with each selected site the cache reports. */
        fun handleSiteInfo(viewModel: LibraryViewModel, siteInfo: SiteInfo): Unit = with(viewModel) {
            // Runs once for every site the cache reports, including the first one after
            // construction.
            _siteInfo.postValue(siteInfo)
            Logger.logInfo("Site changed in LibraryViewModel. Refreshing data.")
            updateToolbarTitle(siteInfo.title)

            // The refresh is silent, so a failed background reload after a site change never shows
            // an error message.
            if (toolbarConfiguration != null) {
                refresh(false)
            } else {
                screenNavigation?.let {
                    toolbarConfiguration = getToolbarConfiguration(isFirstScreen, it, siteInfo.title)
                    refresh(false)
                }
            }
        }
    }

    init {
        observeSelectedSiteInfoCache(viewModelScope) { siteInfo: SiteInfo -> handleSiteInfo(this, siteInfo) }
    }

    private fun getToolbarConfiguration(
        isFirstScreen: Boolean,
        screenNavigation: ScreenNavigation,
        title: String? = null
    ): Configuration {
        // On the first screen, the home button toggles the drawer; otherwise
        // ConfigurationHomeTitleBtn gets the navigation itself.
        return if (isFirstScreen) {
            ConfigurationMain().apply {
                // Title falls back from the explicit argument to the cached site title, then to an
                // empty string.
                this.title = title ?: _siteInfo.value?.title.orEmpty()
                iconRes = R.drawable.ic_settings_tone
                onActionClick = { navigateToPrimary(screenNavigation) }
                onHomeClick = { onPrimaryAction(this@LibraryViewModel) }
            }
        } else {
            ConfigurationHomeTitleBtn(screenNavigation).apply {
                // Off the first screen, a missing title falls back to the library string instead.
                this.title = title ?: resourceProvider.getStringById(R.string.library)
                iconRes = R.drawable.ic_settings_tone
                onActionClick = { navigateToSecondary(screenNavigation) }
            }
        }
    }

    private fun homeBtnClicked() {
        // Emits on the injected dispatcher, IO by default.
        viewModelScope.launch(dispatcher) {
            _toggleDrawerTrigger.emit(Unit)
        }
    }

    private fun refresh(showErrors: Boolean = true) {
        viewModelScope.launch(dispatcher) {
            val result = runCatching {
                val siteId = siteIdUseCase.getSiteId()

                // Only the first page of 20 is read, and its list is used only to decide whether
                // the Coaching tab appears.
                val coachingPrograms = coachingProgramsDomainUseCase.invoke(coachingRepository.getCoachingPrograms(siteId, FIRST_PAGE, PER_PAGE))

                // podcasts stays null while the flag is off, which keeps the Podcasts tab hidden.
                val podcasts = if (ExperimentationFlag.PODCASTS.enabled.not()) null else podcastsDomainUseCase.invoke(podcastsRepository.getPodcasts(siteIdUseCase.getSiteId()))

                coachingPrograms to podcasts
            }

            // Example: three coaching programs with the podcasts flag off gives the tabs Courses
            // and Coaching; no programs with two podcasts gives Courses and Podcasts.
            result.getOrNull()?.let {
                val (coachingPrograms, podcasts) = it
                val tabs = arrayListOf<Tab>()
                tabs.add(Tab.Courses)
                if (coachingPrograms.list.isNotEmpty()) {
                    tabs.add(Tab.Coaching)
                }
                if (podcasts != null && podcasts.data.isNotEmpty()) {
                    tabs.add(Tab.Podcasts)
                }
                _viewState.postValue(ViewState.Success(tabs, toolbarConfiguration))
            }

            // A failure in either repository or use case lands here and discards both lists. It is
            // always logged and shown only when showErrors is set.
            result.exceptionOrNull()?.let { error ->
                if (showErrors) {
                    _viewCommand.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
                }
                Logger.logErrorReport("Failed to refresh library data [${error.message}]")

                _viewState.postValue(ViewState.Success(arrayListOf(Tab.Courses), toolbarConfiguration))
            }
        }
    }

    private fun updateToolbarTitle(title: String) {
        // When navigation is known, this uses the same builder as onInit; otherwise the actions
        // route through the companion callbacks.
        if (screenNavigation != null) {
            toolbarConfiguration = getToolbarConfiguration(isFirstScreen, screenNavigation!!, title)
        } else {
            toolbarConfiguration =
                ConfigurationMain().apply {
                    this.title = title
                    iconRes = R.drawable.ic_settings_tone
                    onActionClick = { onSecondaryAction(this@LibraryViewModel) }
                    onHomeClick = { onDefaultAction(this@LibraryViewModel) }
                }
        }

        // Keeps the current tabs and swaps only the toolbar. With no state yet, it posts a
        // Courses-only state so the toolbar shows before any data.
        when (val value = _viewState.value) {
            is ViewState.Success -> {
                value.copy(toolbarConfiguration = toolbarConfiguration).also {
                    _viewState.postValue(it)
                }
            }

            null -> {
                _viewState.postValue(ViewState.Success(listOf(Tab.Courses), toolbarConfiguration))
            }
        }
    }

    fun onCreate() {
        // Tracks LIBRARY_VIEWED with no parameters.
        navigationAnalytics.analytics.trackEvent(Event.LIBRARY_VIEWED, null)
    }

    fun onInit(
        isFirstScreen: Boolean,
        screenNavigation: ScreenNavigation
    ) {
        this.screenNavigation = screenNavigation
        this.isFirstScreen = isFirstScreen

        // If a site has already arrived, the toolbar is built and the screen refreshed here;
        // otherwise handleSiteInfo does both when the site arrives. No title is passed, so the
        // builder's fallbacks apply.
        if (_siteInfo.value != null) {
            toolbarConfiguration = getToolbarConfiguration(isFirstScreen, screenNavigation = screenNavigation)
            refresh(false)
        }
    }

    fun verifyHasData() {
        // Both fields still null means neither onInit nor handleSiteInfo has built anything. This
        // refresh shows errors, unlike the site-driven ones.
        if (toolbarConfiguration == null && _viewState.value == null) {
            screenNavigation?.let {
                toolbarConfiguration = getToolbarConfiguration(isFirstScreen, screenNavigation = it, _siteInfo.value?.title)
                refresh()
            } ?: run {
                refresh()
            }
        }
    }
}
