/*
 * Holds the add-agenda-item state and saves the typed title. The activity calls init first with
 * the session and navigation. After that, a save click runs onSave, which sends the trimmed title
 * through the repository on the injected dispatcher. The outcome comes back as a one-shot
 * ViewCommand: Close on success, ShowError on failure.
 */
package zentalio.consumer.library.coaching.agenda.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.kajabiapp.R

@HiltViewModel
class AgendaAddViewModel @Inject constructor(
    private val coachingRepository: CoachingRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val viewCommand = SingleLiveEvent<ViewCommand>()

    /**
     * Stays null until init, so a save click before then does nothing.
     */
    private var coachingSession: CoachingSession? = null
    /**
     * Invisible until init swaps in a titled home configuration.
     */
    var toolbarConfiguration: Configuration = ConfigurationInvisible()
        private set

    fun init(coachingSession: CoachingSession, screenNavigation: ScreenNavigation) {
        this.coachingSession = coachingSession
        toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply {
            title = resourceProvider.getStringById(R.string.add_agenda_item)
        }
    }

    /** Saves the title to the session given to init. */
    fun onAddClicked(title: String) {
        coachingSession?.let { onSave(it, title) }
    }

    /** The title as typed so far. */
    var title = ""
        internal set

    /** A blank title is not sent. */
    fun onSave(coachingSession: CoachingSession, title: String) {
        // A blank title returns before any coroutine starts, so nothing is sent, logged or shown.
        if (title.isBlank()) return
        viewModelScope.launch(dispatcher) {
            runCatching {
                // Outer spaces are dropped: "  Repot the fern " is sent as "Repot the fern".
                coachingRepository.addAgendaItem(siteIdUseCase.getSiteId(), coachingSession, title.trim())
            }.onSuccess {
                detailsChangedUseCase.notifyDetailsChanged()
                // Uses postValue because this runs on the injected dispatcher, which need not be
                // the main thread.
                viewCommand.postValue(ViewCommand.Close)
            }.onFailure {
                Logger.logErrorReport("Failed to add agenda item [$it]")
                // The error carries a string resource id, not text; the activity shows it in a
                // dialog.
                viewCommand.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
            }
        }
    }

    sealed class ViewCommand {
        /** Saved, or left with back. */
        data object Close : ViewCommand()
        data class ShowError(val msg: Int) : ViewCommand()
    }

    companion object {
        fun onBackClicked(vm: AgendaAddViewModel) {
            // Sets the value directly, so this must run on the main thread, as the back callback
            // does.
            vm.viewCommand.value = ViewCommand.Close
        }
    }
}

fun onSearchChanged(vm: AgendaAddViewModel, text: String) {
    vm.title = text
}
