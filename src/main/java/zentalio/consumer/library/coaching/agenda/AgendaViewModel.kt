/*
 * Holds an agenda's view state and one-shot commands. init picks a toolbar, with an add button
 * only for editors, and loads the agenda. Afterwards, item clicks toggle completion, deletions
 * remove items, and add clicks send a command that the activity turns into navigation. Network
 * calls run on the injected dispatcher, and their results move viewState from Loading to Success
 * or Empty; any failure is logged and sent as a generic error command. A deletion notifies
 * DetailsChangedUseCase, whose count the activity observes through detailsChanged to reload.
 */
package zentalio.consumer.library.coaching.agenda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.coachingprograms.data.AgendaItemResponse
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitleBtn
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemDomain
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemsDomain
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.kajabiapp.R

/** A session's agenda; a member who can edit ticks items off, adds and deletes them. */
@HiltViewModel
class AgendaViewModel @Inject constructor(
    private val coachingRepository: CoachingRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts as Loading with an invisible toolbar until the first load posts Success or Empty.
     */
    private val _viewState = MutableLiveData<ViewState>(defaultViewState)
    val viewState: LiveData<ViewState> get() = _viewState
    val viewCommand = SingleLiveEvent<ViewCommand>()
    /**
     * Exposes the use case's LiveData directly, read anew on each access.
     */
    val detailsChanged: LiveData<Int> get() = detailsChangedUseCase.detailsChanged

    /**
     * Stays invisible until init runs; every Success or Empty state built later copies whatever it
     * holds.
     */
    private var toolbarConfiguration: Configuration = ConfigurationInvisible()

    /**
     * Call before load: with canEdit true the toolbar gets a title, an add icon and label, and an
     * action sending AddItem for this session; otherwise it gets only the title.
     */
    fun init(coachingSession: CoachingSession, canEdit: Boolean, screenNavigation: ScreenNavigation) {
        val title = resourceProvider.getStringById(R.string.agenda)
        toolbarConfiguration = if (canEdit) {
            ConfigurationHomeTitleBtn(screenNavigation).apply {
                this.title = title
                iconRes = R.drawable.ic_add
                labelRes = R.string.add_agenda_item
                onActionClick = { onAgendaAddItemClicked(coachingSession) }
            }
        } else {
            ConfigurationHomeTitle(screenNavigation, false).apply { this.title = title }
        }
        load(coachingSession, canEdit)
    }

    fun load(coachingSession: CoachingSession, canEdit: Boolean) {
        // The whole body runs on the injected dispatcher, which need not be the main thread, hence
        // postValue.
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.getAgendaItems(siteIdUseCase.getSiteId(), coachingSession).map { it.toDomain() }
            }.onSuccess { items ->
                _viewState.postValue(
                    if (items.isEmpty()) ViewState.Empty(coachingSession, canEdit, toolbarConfiguration)
                    else ViewState.Success(coachingSession, AgendaItemsDomain(items), canEdit, toolbarConfiguration)
                )
            }.onFailure { fail("Failed to get agenda", it) }
        }
    }

    /** Ticks the item off, or back on. */
    fun onAgendaItemClicked(coachingSession: CoachingSession, agendaItem: AgendaItemDomain) {
        // Acts only on a loaded agenda and only for editors; in Loading or Empty, or without
        // canEdit, the click is ignored.
        val success = _viewState.value as? ViewState.Success ?: return
        if (!success.canEdit) return
        // Launched on viewModelScope's main dispatcher, and only the request switches to the
        // injected dispatcher, so the results can be set with value.
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    // Sends the opposite of the item's flag, e.g. completed false asks the server
                    // to mark it complete; the server's reply becomes the new item.
                    coachingRepository.setAgendaItemCompleted(
                        siteIdUseCase.getSiteId(), coachingSession, agendaItem.id, !agendaItem.completed
                    ).toDomain()
                }
            }.onSuccess { changed ->
                val current = _viewState.value as? ViewState.Success ?: return@onSuccess
                // The state is read again after the request; the item with the returned id is
                // replaced and the others keep their order.
                _viewState.value =
                    current.copy(data = AgendaItemsDomain(current.data.items.map { if (it.id == changed.id) changed else it }))
            }.onFailure { fail("Failed to change agenda item", it) }
        }
    }

    fun onAgendaItemDeleted(coachingSession: CoachingSession, agendaItem: AgendaItemDomain) {
        // Needs a Success state; otherwise the delete is ignored.
        val success = _viewState.value as? ViewState.Success ?: return
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    coachingRepository.deleteAgendaItem(siteIdUseCase.getSiteId(), coachingSession, agendaItem.id)
                }
            }.onSuccess {
                // Notified before the state check, so observers of detailsChanged learn of the
                // deletion even if the state is no longer Success.
                detailsChangedUseCase.notifyDetailsChanged()
                val current = _viewState.value as? ViewState.Success ?: return@onSuccess
                // Removing the last item switches to Empty, e.g. deleting 7 from [7] gives Empty,
                // while from [3, 7] it gives Success with [3].
                val items = current.data.items.filter { it.id != agendaItem.id }
                _viewState.value =
                    if (items.isEmpty()) ViewState.Empty(coachingSession, current.canEdit, toolbarConfiguration)
                    else current.copy(data = AgendaItemsDomain(items))
            }.onFailure { fail("Failed to delete agenda item", it) }
        }
    }

    fun onAgendaAddItemClicked(coachingSession: CoachingSession) {
        // Uses setValue, so this must be called on the main thread.
        viewCommand.value = ViewCommand.AddItem(coachingSession)
    }

    private fun fail(message: String, throwable: Throwable) {
        // The report text holds only the throwable's toString; the user sees the same generic
        // message whatever the cause.
        Logger.logErrorReport("$message [$throwable]")
        // postValue because fail runs from the injected dispatcher in load as well as from the
        // main thread after a failed click or delete.
        viewCommand.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
    }

    private fun AgendaItemResponse.toDomain() = AgendaItemDomain(id, title, completed)

    /**
     * Success and Empty keep the session and canEdit, so onCountChanged can reload from the state
     * alone.
     */
    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        data class Success(
            val coachingSession: CoachingSession,
            val data: AgendaItemsDomain,
            val canEdit: Boolean,
            val toolbarConfiguration: Configuration
        ) : ViewState()
        data class Empty(
            val coachingSession: CoachingSession,
            val canEdit: Boolean,
            val toolbarConfiguration: Configuration
        ) : ViewState()
    }

    sealed class ViewCommand {
        data class ShowError(val msg: Int) : ViewCommand()
        data class AddItem(val coachingSession: CoachingSession) : ViewCommand()
    }

    companion object {
        /**
         * Shared by every instance.
         */
        val defaultViewState: ViewState = ViewState.Loading(ConfigurationInvisible())

        /** Opens adding an item to the session's agenda. */
        @JvmStatic
        fun navigateToSession(screenNavigation: ScreenNavigation, coachingSession: CoachingSession) =
            screenNavigation.navigate(ScreenNavigation.Destination.CoachingAgendaAdd(coachingSession))

        /** The details changed elsewhere (any count): reloads the agenda shown, if one is. */
        fun onCountChanged(vm: AgendaViewModel, count: Int?) {
            // Loading carries no session, so there is nothing to reload and the change is ignored;
            // count itself is never read.
            when (val state = vm._viewState.value) {
                is ViewState.Success -> vm.load(state.coachingSession, state.canEdit)
                is ViewState.Empty -> vm.load(state.coachingSession, state.canEdit)
                else -> Unit
            }
        }
    }
}
