/*
 * Holds the session lines of one program and reloads them on request, turning each session from
 * the repository into a line through SessionLineDomainUseCase. The list is LiveData that stays
 * null until a load finishes. A failure becomes an empty list plus a one-off message id. The click
 * methods take the caller's ScreenNavigation rather than holding one, and pass control to the
 * detail screen or to the join and schedule use cases.
 */
package zentalio.consumer.library.coaching.sessions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.action.JoinSessionUseCase
import zentalio.consumer.library.coaching.action.ScheduleSessionUseCase
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomainUseCase
import zentalio.kajabiapp.R

/** The sessions of the program named by the "coaching_program_id" extra. */
@HiltViewModel
class CoachingSessionsViewModel @Inject internal constructor(
    private val coachingRepository: CoachingRepository,
    private val sessionLineDomainUseCase: SessionLineDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val joinSessionUseCase: JoinSessionUseCase,
    private val scheduleSessionUseCase: ScheduleSessionUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read from saved state, which for an activity view model starts from the intent extras. With
     * no Long extra, -1 goes to the repository as the program id.
     */
    private val coachingProgramId: Long = savedStateHandle.get<Long>("coaching_program_id") ?: -1L
    private val _sessions = MutableLiveData<List<SessionLineDomain>?>(null)
    /** Null until the first load ends. */
    val sessions: LiveData<List<SessionLineDomain>?> get() = _sessions
    val showError = SingleLiveEvent<Int>()

    fun load() {
        // Runs on the injected dispatcher, so results are posted rather than set. When loads
        // overlap, each one posts, and the last to finish decides the list.
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.getSessions(siteIdUseCase.getSiteId(), coachingProgramId)
                    .map { sessionLineDomainUseCase(coachingProgramId, it) }
            }.onSuccess {
                _sessions.postValue(it)
            }.onFailure {
                Logger.logErrorReport("Failed to get coaching sessions [$it]")
                // The empty list clears the loading screen even on failure, so the error dialog
                // appears over an empty list.
                _sessions.postValue(emptyList())
                showError.postValue(R.string.something_went_wrong)
            }
        }
    }

    fun onSessionClicked(screenNavigation: ScreenNavigation, session: SessionLineDomain) {
        screenNavigation.navigate(ScreenNavigation.Destination.CoachingSessionDetail(session.coachingSession))
    }

    fun onJoinClicked(screenNavigation: ScreenNavigation, url: String) {
        joinSessionUseCase(screenNavigation, url, UrlType.CommunityAccessUrl)
    }

    fun onScheduleClicked(screenNavigation: ScreenNavigation, url: String) {
        scheduleSessionUseCase(screenNavigation, url, UrlType.CommunityAccessUrl)
    }
}
