/*
 * Loads the member's coaching programs page by page and turns taps on them into one-off view
 * commands. getCoachingPrograms fetches the next page off the main thread and appends it to what
 * is already shown. The loading flag allows one request at a time, and a null nextPage stops
 * paging after the last page. Handlers that take a position look the program up in the current
 * Success list. The methods that take a ScreenNavigation perform the navigation the commands ask
 * for.
 */
package zentalio.consumer.library.coaching.programs

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.action.JoinSessionUseCase
import zentalio.consumer.library.coaching.action.ScheduleSessionUseCase
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomain
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomainUseCase
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.kajabiapp.R

/** The coaching tab: the member's programs, a page at a time, each with its next session. */
@HiltViewModel
class CoachingProgramsViewModel @Inject internal constructor(
    private val coachingRepository: CoachingRepository,
    private val coachingProgramsDomainUseCase: CoachingProgramsDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val joinSessionUseCase: JoinSessionUseCase,
    private val scheduleSessionUseCase: ScheduleSessionUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> get() = _viewState
    val viewCommand = SingleLiveEvent<ViewCommand>()

    /**
     * Set and cleared only on the main thread, since viewModelScope launches there and only the
     * fetch itself moves to the dispatcher.
     */
    private var loading = false

    /** Loads the next page; does nothing while a page loads or once the last one is in. */
    fun getCoachingPrograms() {
        val loaded = (_viewState.value as? ViewState.Success)?.domain
        // A state other than Success, such as Loading or Empty, starts at page 1. A Success whose
        // nextPage is null already has every page, so the call returns without fetching.
        val page = if (loaded == null) FIRST_PAGE else loaded.nextPage ?: return
        if (loading) return
        loading = true
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    // The fetch and its mapping to the domain both run on the injected dispatcher;
                    // any exception becomes a failure below.
                    coachingProgramsDomainUseCase(coachingRepository.getCoachingPrograms(siteIdUseCase.getSiteId(), page, PER_PAGE))
                }
            }.onSuccess { domain ->
                val list = loaded?.list.orEmpty() + domain.list
                _viewState.value =
                    if (list.isEmpty()) ViewState.Empty else ViewState.Success(CoachingProgramsDomain(list, domain.nextPage))
            }.onFailure {
                Logger.logErrorReport("Failed to get coaching programs [$it]")
                viewCommand.value = ViewCommand.ShowError(R.string.something_went_wrong)
                // Once programs are shown they stay after a failed page. Only a failed first load
                // turns the screen to Empty, and a later call then starts again from page 1.
                if (loaded == null) _viewState.value = ViewState.Empty
            }
            // Cleared after success and failure alike, so the next call can fetch again.
            loading = false
        }
    }

    /** Called when the last program shows, to page in more. */
    fun onLastItemVisible() {
        // Only posts a command while more pages remain; nothing is fetched here.
        if ((_viewState.value as? ViewState.Success)?.domain?.nextPage != null) {
            viewCommand.value = ViewCommand.OnLoadMoreItems
        }
    }

    /**
     * getOrNull yields null for a position outside the list, so the handlers that use it then do
     * nothing.
     */
    private fun program(position: Int) = (_viewState.value as? ViewState.Success)?.domain?.list?.getOrNull(position)

    /** The program opens on its sessions. */
    fun onProgramClicked(position: Int) {
        program(position)?.let { viewCommand.value = ViewCommand.OnCardClicked(it.id, it.title) }
    }

    fun onSessionsClicked(position: Int) = onProgramClicked(position)

    /** The resources of the program's next session; a member edits them in one-on-one coaching. */
    fun onResourcesClicked(position: Int) {
        val program = program(position) ?: return
        // Without a next session there are no resources to show; editing is allowed only in
        // one-on-one coaching.
        program.nextSession?.let {
            viewCommand.value = ViewCommand.OnResourcesClicked(
                it.coachingSession, program.type == CoachingProgramType.ONE_ON_ONE_COACHING
            )
        }
    }

    /** The details of the program's next session. */
    fun onDetailsClicked(position: Int) {
        program(position)?.nextSession?.let { viewCommand.value = ViewCommand.OnSessionLineClicked(it.coachingSession) }
    }

    /** A program came into view: the last one pages in more. */
    fun onItemVisible(position: Int) {
        // Outside Success there is no list, and the call is ignored.
        val list = (_viewState.value as? ViewState.Success)?.domain?.list ?: return
        if (position == list.lastIndex) onLastItemVisible()
    }

    fun onResourcesClicked(screenNavigation: ScreenNavigation, coachingSession: CoachingSession, canEdit: Boolean) {
        screenNavigation.navigate(ScreenNavigation.Destination.CoachingResources(coachingSession, canEdit))
    }

    fun onJoinClicked(screenNavigation: ScreenNavigation, joinUrl: String) {
        // Join and schedule both hand the url on as a community access url.
        joinSessionUseCase(screenNavigation, joinUrl, UrlType.CommunityAccessUrl)
    }

    fun onScheduleSessionClicked(screenNavigation: ScreenNavigation, scheduleUrl: String) {
        scheduleSessionUseCase(screenNavigation, scheduleUrl, UrlType.CommunityAccessUrl)
    }

    fun onSessionLineClicked(screenNavigation: ScreenNavigation, coachingSession: CoachingSession) {
        screenNavigation.navigate(ScreenNavigation.Destination.CoachingSessionDetail(coachingSession))
    }

    fun onCardClicked(screenNavigation: ScreenNavigation, coachingProgramId: Long, coachingProgramTitle: String) {
        screenNavigation.navigate(ScreenNavigation.Destination.CoachingSessions(coachingProgramId, coachingProgramTitle))
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data object Empty : ViewState()
        data class Success(val domain: CoachingProgramsDomain) : ViewState()
    }

    sealed class ViewCommand {
        data class OnJoinClicked(val joinUrl: String) : ViewCommand()
        data class OnScheduleSessionClicked(val scheduleUrl: String) : ViewCommand()
        data class OnSessionLineClicked(val coachingSession: CoachingSession) : ViewCommand()
        data class OnResourcesClicked(val coachingSession: CoachingSession, val canEdit: Boolean) : ViewCommand()
        data class OnCardClicked(val coachingProgramId: Long, val coachingProgramTitle: String) : ViewCommand()
        data object OnLoadMoreItems : ViewCommand()
        data class ShowError(@StringRes val msg: Int) : ViewCommand()
    }

    private companion object {
        const val FIRST_PAGE = 1
        /**
         * Each request asks for 20 programs, starting from page 1.
         */
        const val PER_PAGE = 20
    }
}
