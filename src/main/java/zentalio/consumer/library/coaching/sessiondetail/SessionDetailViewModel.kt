/*
 * Drives a coaching session detail screen by loading a session's details, exposing Loading or
 * Success state, and turning taps into one-shot commands, navigation or URL launches.
 * getCoachingSessionDetails fetches the site id, asks the repository for the session, maps the
 * response through the domain use case, and posts Success with a toolbar titled after the program.
 * If that fails, it posts an error command and a Loading state. Most taps come in pairs: a
 * no-argument handler that emits a ViewCommand, sometimes with analytics, and an overload taking
 * ScreenNavigation that acts on the current Success state. Handlers that read state do nothing
 * (besides logging) until a Success has been posted.
 */
package zentalio.consumer.library.coaching.sessiondetail

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import zentalio.consumer.common.analytics.coaching.CoachingAnalytics
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramBasic
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.time.DateTimeFormat
import zentalio.consumer.common.time.ParseDateTimeUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.community.CalendarEvent
import zentalio.consumer.library.coaching.action.AddToCalendarUseCase
import zentalio.consumer.library.coaching.action.CancelSessionUseCase
import zentalio.consumer.library.coaching.action.JoinSessionUseCase
import zentalio.consumer.library.coaching.action.ScheduleSessionUseCase
import zentalio.consumer.library.coaching.action.WatchRecordingUseCase
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnAgendaClicked
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnCalendarEventErrorRecorded
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnDetailsChanged
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnJoinClicked
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnNotesClicked
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnRescheduleSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnResourcesClicked
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnScheduleSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewCommand.OnWatchRecordingClicked
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewState.Loading
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel.ViewState.Success
import zentalio.consumer.library.coaching.sessiondetail.domain.Action
import zentalio.consumer.library.coaching.sessiondetail.domain.SessionDetailDomain
import zentalio.consumer.library.coaching.sessiondetail.domain.SessionDetailDomainUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SessionDetailViewModel @Inject internal constructor(
    private val coachingRepository: CoachingRepository,
    private val res: ResourceProvider,
    private val sessionDetailDomainUseCase: SessionDetailDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val scheduleSessionUseCase: ScheduleSessionUseCase,
    private val joinSessionUseCase: JoinSessionUseCase,
    private val cancelSessionUseCase: CancelSessionUseCase,
    private val addToCalendarUseCase: AddToCalendarUseCase,
    private val watchRecordingUseCase: WatchRecordingUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val parseDateTimeUseCase: ParseDateTimeUseCase,
    private val coachingAnalytics: CoachingAnalytics,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The constant fixes the length of every calendar event. defaultViewState is a Loading state
     * with an invisible toolbar; _viewState itself starts with no value.
     */
    companion object {
        private val ONE_HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1)
        val defaultViewState = Loading(ConfigurationInvisible())
    }

    /**
     * This stays empty until getCoachingSessionDetails posts a state. Until then getStateSuccess
     * returns null and every state-reading handler is a no-op.
     */
    private val _viewState = MutableLiveData<ViewState>()
    /**
     * Click handlers set commands with value, which LiveData requires on the main thread. The
     * background coroutine and the details observer use postValue instead.
     */
    private val _viewCommand = SingleLiveEvent<ViewCommand>()
    val viewCommand: LiveData<ViewCommand> get() = _viewCommand
    internal val viewState: LiveData<ViewState> get() = _viewState

    /**
     * The Int payload is ignored; any emission on detailsChanged becomes a single OnDetailsChanged
     * command.
     */
    private val detailsChangedObserver = Observer<Int> { _viewCommand.postValue(OnDetailsChanged) }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it. Without that removal the shared detailsChanged source would keep this view
        // model reachable.
        detailsChangedUseCase.detailsChanged.observeForever(detailsChangedObserver)
    }

    fun onAgendaClicked() {
        _viewCommand.value = OnAgendaClicked
    }

    fun onJoinClicked(screenNavigation: ScreenNavigation) {
        // A missing joinUrl is logged as an error report rather than ignored. Outside Success only
        // getStateSuccess's own log is written.
        getStateData()?.let {
            it.joinUrl?.let { url ->
                joinSessionUseCase.invoke(
                    screenNavigation,
                    url,
                    UrlType.CommunityAccessUrl
                )
            }
                ?: Logger.logErrorReport("Expected missing join url")
        }
    }

    fun onNotesClicked() {
        _viewCommand.value = OnNotesClicked
    }

    fun onRescheduleClicked() {
        _viewCommand.value = OnRescheduleSession
    }

    fun onResourcesClicked() {
        _viewCommand.value = OnResourcesClicked
    }

    fun onScheduleClicked() {
        // Analytics is recorded only in Success, but the command is emitted in every state.
        getStateSuccess()?.let {
            coachingAnalytics.trackScheduleClicked(it.coachingProgram.type)
        }

        _viewCommand.value = OnScheduleSession
    }

    fun onWatchRecordingClicked() {
        _viewCommand.value = OnWatchRecordingClicked
    }

    fun onAgendaClicked(screenNavigation: ScreenNavigation) {
        // Passes the session and the one-on-one flag from the loaded domain data to the agenda
        // destination.
        val success = getStateSuccess() ?: return
        screenNavigation.navigate(
            ScreenNavigation.Destination.CoachingAgenda(
                success.coachingSession,
                success.data.isOneOnOneCoaching
            )
        )
    }

    fun onNotesClicked(screenNavigation: ScreenNavigation) {
        getStateSuccess()?.let { success ->
            screenNavigation.navigate(
                ScreenNavigation.Destination.CoachingNotes(
                    success.coachingSession,
                    success.data.isOneOnOneCoaching,
                    success.coachingProgram.type
                )
            )
        }
    }

    fun onRescheduleClicked(screenNavigation: ScreenNavigation) {
        // Unlike join and watch recording, a null rescheduleUrl is dropped silently with no log.
        getStateSuccess()?.let { success ->
            success.data.rescheduleUrl?.let { url ->
                scheduleSessionUseCase.invoke(
                    screenNavigation,
                    url,
                    UrlType.CommunityAccessUrl
                )
            }
        }
    }

    fun onResourcesClicked(screenNavigation: ScreenNavigation) {
        val success = getStateSuccess() ?: return
        screenNavigation.navigate(
            ScreenNavigation.Destination.CoachingResources(
                success.coachingSession,
                success.data.isOneOnOneCoaching
            )
        )
    }

    fun onWatchRecordingClicked(screenNavigation: ScreenNavigation) {
        getStateData()?.let {

            // A missing watchRecordingUrl is logged rather than ignored, mirroring
            // onJoinClicked(ScreenNavigation).
            it.watchRecordingUrl?.let { url ->
                watchRecordingUseCase.invoke(
                    screenNavigation,
                    url
                )
            } ?: Logger.logErrorReport("Unexpected missing watching recording url")
        }
    }

    /**
     * This is private and reached only through onMainActionClicked(JOIN) and onLocationClicked.
     * The analytics type comes from the isOneOnOneCoaching flag, not from coachingProgram.type:
     * true gives ONE_ON_ONE_COACHING, false gives GROUP_COACHING. OnJoinClicked is emitted even
     * when no Success exists.
     */
    private fun onJoinClicked() {
        getStateSuccess()?.let {
            val type = if (it.data.isOneOnOneCoaching) {
                CoachingProgramType.ONE_ON_ONE_COACHING
            } else {
                CoachingProgramType.GROUP_COACHING
            }
            coachingAnalytics.trackJoinClicked(type, it.data.preferenceType)
        }

        _viewCommand.value = OnJoinClicked
    }

    fun onScheduleClicked(screenNavigation: ScreenNavigation) {
        // If the state is not Success or schedulingUrl is null, the chain short-circuits and
        // nothing is launched.
        getStateSuccess()?.data?.schedulingUrl?.let { url ->
            scheduleSessionUseCase.invoke(
                screenNavigation,
                url,
                UrlType.CommunityAccessUrl
            )
        }
    }

    /**
     * This refreshes using the session held by the current Success. Before the first successful
     * load it returns without fetching.
     */
    fun getCoachingSessionDetails(screenNavigation: ScreenNavigation) {
        val success = getStateSuccess() ?: return
        getCoachingSessionDetails(success.coachingSession, screenNavigation)
    }

    fun getCoachingSessionDetails(
        coachingSession: CoachingSession?,
        screenNavigation: ScreenNavigation
    ) {
        // A null session skips the network entirely. It immediately posts Loading with the generic
        // session title, emits ShowError and logs.
        if (coachingSession != null) {
            // Work runs on the injected dispatcher (IO by default), which is why results are
            // delivered with postValue.
            viewModelScope.launch(dispatcher) {
                // An exception from the site id lookup, the repository call or the domain mapping
                // ends up in onFailure.
                runCatching {
                    val siteId = siteIdUseCase.getSiteId()
                    val coachingProgramId = coachingSession.coachingProgramId
                    val sessionId = coachingSession.sessionId
                    val response = coachingRepository.getSessionDetails(
                        siteId,
                        coachingProgramId,
                        sessionId
                    )
                    val domain = sessionDetailDomainUseCase.invoke(response)
                    val coachingProgram = response.data.coachingProgram
                    // The pair is destructured in onSuccess so the program's title can be used for
                    // the toolbar.
                    domain to coachingProgram
                }.onSuccess { (domain, coachingProgram) ->
                    _viewState.postValue(
                        Success(
                            coachingSession,
                            domain,
                            coachingProgram,
                            ConfigurationHomeTitle(
                                screenNavigation,
                                false
                            ).apply { title = coachingProgram.title }
                        )
                    )
                }.onFailure { t ->
                    _viewCommand.postValue((ViewCommand.ShowError(R.string.something_went_wrong)))
                    // Posting Loading replaces any earlier Success, so after a failed refresh the
                    // state-based handlers stop acting until a later load succeeds.
                    _viewState.postValue(
                        Loading(
                            ConfigurationHomeTitle(
                                screenNavigation,
                                false
                            ).apply { title = res.getStringById(R.string.session) }
                        )
                    )
                    Logger.logErrorReport("Failed to get session details [$t]")
                }
            }
        } else {
            _viewState.postValue(
                Loading(
                    ConfigurationHomeTitle(
                        screenNavigation,
                        false
                    ).apply { title = res.getStringById(R.string.session) }
                )
            )
            _viewCommand.postValue((ViewCommand.ShowError(R.string.something_went_wrong)))
            Logger.logErrorReport("Failed to get session details")
        }
    }

    /**
     * The event start comes from parsing the domain date with MDY_TIME, and the end is start plus
     * 3,600,000 ms. For example, a start of 1,000,000 gives an end of 4,600,000. Null content or
     * location become empty strings.
     */
    private fun getCalendarEvent(sessionDetailDomain: SessionDetailDomain): CalendarEvent {
        val sessionDate = sessionDetailDomain.dateDetail.date
        val startDateInMillis =
            parseDateTimeUseCase.parseToMillis(sessionDate, DateTimeFormat.MDY_TIME)
        val endDateInMillis = startDateInMillis + ONE_HOUR_IN_MILLIS
        val eventTitle = sessionDetailDomain.title
        val eventDescription = sessionDetailDomain.content ?: ""
        val eventLocation = sessionDetailDomain.location ?: ""
        return CalendarEvent(
            title = eventTitle,
            location = eventLocation,
            description = eventDescription,
            startDateInMillis = startDateInMillis,
            endDateInMillis = endDateInMillis
        )
    }

    private fun getStateData(): SessionDetailDomain? {
        return getStateSuccess()?.data
    }

    /**
     * Returns null and writes an error report whenever the state is Loading or unset. Every
     * handler that needs session data goes through here, so a tap before loading produces one log
     * line.
     */
    private fun getStateSuccess(): Success? {
        val domain = (_viewState.value as? Success)

        if (domain == null) {
            Logger.logErrorReport("no domain data: not in success state")
            return null
        }

        return domain
    }

    fun onAddToCalendarClicked(screenNavigation: ScreenNavigation) {
        getStateSuccess()?.let {
            val calendarEvent = getCalendarEvent(it.data)
            // A false result from the calendar use case is surfaced as
            // OnCalendarEventErrorRecorded; true produces no command.
            if (!addToCalendarUseCase.invoke(screenNavigation, calendarEvent)) {
                _viewCommand.value = OnCalendarEventErrorRecorded
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This pairs with the observeForever call in init; calling super first does not affect the
        // removal.
        detailsChangedUseCase.detailsChanged.removeObserver(detailsChangedObserver)
    }

    fun onLocationClicked() {
        getStateData()?.let {
            // Only locations flagged as URLs trigger the join path, including its analytics and
            // command; other locations are ignored.
            if (it.locationIsUrl) {
                onJoinClicked()
            }
        }
    }

    /**
     * JOIN and SCHEDULE reuse the private and no-argument handlers, so the same analytics and
     * commands fire as from their own buttons. NONE only logs.
     */
    fun onMainActionClicked(action: Action) {
        when (action) {
            Action.JOIN -> onJoinClicked()
            Action.SCHEDULE -> onScheduleClicked()
            Action.NONE -> {
                Logger.logErrorReport("Invalid action")
            }
        }
    }

    fun onRemoveDateClicked(screenNavigation: ScreenNavigation) {
        // A null cancelUrl launches nothing and logs nothing.
        getStateSuccess()?.let { success ->
            success.data?.cancelUrl?.let { url ->
                cancelSessionUseCase.invoke(
                    screenNavigation,
                    url,
                    UrlType.CommunityAccessUrl
                )
            }
        }
    }

    /**
     * Loading carries only the toolbar configuration. Success also carries the session, the mapped
     * domain data and the program that the handlers read.
     */
    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        data class Success(
            val coachingSession: CoachingSession,
            val data: SessionDetailDomain,
            val coachingProgram: CoachingProgramBasic,
            val toolbarConfiguration: Configuration
        ) : ViewState()
    }

    sealed class ViewCommand {
        /**
         * msg is a string resource id, resolved by whoever observes the command rather than here.
         */
        data class ShowError(@StringRes val msg: Int) : ViewCommand()
        data object OnAgendaClicked : ViewCommand()
        data object OnScheduleSession : ViewCommand()
        data object OnRescheduleSession : ViewCommand()
        data object OnResourcesClicked : ViewCommand()
        data object OnNotesClicked : ViewCommand()
        data object OnJoinClicked : ViewCommand()
        data object OnWatchRecordingClicked : ViewCommand()
        data object OnDetailsChanged : ViewCommand()
        data object OnCalendarEventErrorRecorded : ViewCommand()
    }
}
