/*
 * Loads a product's announcements, or a single one, on the injected dispatcher and publishes the
 * result in state. Both loaders go through load, which runs a suspend block that builds the next
 * ViewState. On success it posts that state; on failure it logs, posts ShowError to commands and
 * falls back to an empty List. Every toolbar built here sends a home tap to commands as Exit.
 */
package zentalio.consumer.announcements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.announcements.domain.ProductAnnouncementDomain
import zentalio.consumer.announcements.domain.ProductAnnouncementDomainUseCase
import zentalio.consumer.announcements.repo.AnnouncementsRepository
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.kajabiapp.R

/** A product's announcements, or one of them. */
@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    private val announcementsRepository: AnnouncementsRepository,
    private val productAnnouncementDomainUseCase: ProductAnnouncementDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Each state carries its own toolbar configuration, which the screen pushes to
     * ToolbarViewModel when it draws that state.
     */
    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        /**
         * productId is kept even when announcements is empty, as in the failure fallback of load.
         */
        data class List(val productId: Long, val announcements: kotlin.collections.List<ProductAnnouncementDomain>, val toolbarConfiguration: Configuration) : ViewState()
        data class Detail(val announcement: ProductAnnouncementDomain, val toolbarConfiguration: Configuration) : ViewState()
    }

    /**
     * Shared by both event streams; only the code that writes a command decides which stream it
     * goes on.
     */
    sealed class ViewCommand {
        data class OnAnnouncementClicked(val announcementId: Long) : ViewCommand()
        data object OnDetailsChanged : ViewCommand()
        data object ShowError : ViewCommand()
        data object Exit : ViewCommand()
    }

    /**
     * Starts at Loading, so before the first result the screen only sets the toolbar and draws no
     * content.
     */
    val state = MutableLiveData<ViewState>(ViewState.Loading(ConfigurationInvisible()))
    val viewCommand = SingleLiveEvent<ViewCommand>()
    val commands = SingleLiveEvent<ViewCommand>()

    /**
     * Each response goes through the use case, which turns its date into a friendly age; the
     * toolbar title is the R.string.updates text.
     */
    fun loadAnnouncements(screenNavigation: ScreenNavigation, productId: Long) = load(screenNavigation, productId) {
        ViewState.List(
            productId,
            announcementsRepository.getAnnouncements(siteIdUseCase.getSiteId(), productId).map { productAnnouncementDomainUseCase(it) },
            toolbar(screenNavigation, resourceProvider.getStringById(R.string.updates)),
        )
    }

    /**
     * The toolbar title is the announcement's own title, so it is known only after the fetch
     * succeeds.
     */
    fun loadAnnouncement(screenNavigation: ScreenNavigation, productId: Long, announcementId: Long) = load(screenNavigation, productId) {
        val announcement = productAnnouncementDomainUseCase(
            announcementsRepository.getAnnouncement(siteIdUseCase.getSiteId(), productId, announcementId)
        )
        ViewState.Detail(announcement, toolbar(screenNavigation, announcement.title))
    }

    /**
     * productId is used only to build the empty List when block fails.
     */
    private fun load(screenNavigation: ScreenNavigation, productId: Long, block: suspend () -> ViewState) {
        // Runs on the injected dispatcher, which may not be the main thread, so results go out
        // with postValue.
        viewModelScope.launch(dispatcher) {
            // runCatching turns any exception from the site id lookup, the repository or the
            // mapping into the onFailure path.
            runCatching { block() }
                .onSuccess { state.postValue(it) }
                .onFailure {
                    Logger.logErrorReport("Failed to get announcements [$it]")
                    commands.postValue(ViewCommand.ShowError)
                    // Failure of either loader ends in an empty List with a blank toolbar title,
                    // so the screen leaves Loading even on the details screen.
                    state.postValue(ViewState.List(productId, emptyList(), toolbar(screenNavigation, "")))
                }
        }
    }

    /**
     * launchHome is false, and the home click only posts Exit, which both activities answer with
     * finish().
     */
    private fun toolbar(screenNavigation: ScreenNavigation, title: String) =
        ConfigurationHomeTitle(navigation = screenNavigation, launchHome = false).apply {
            this.title = title
            onHomeClick = { commands.value = ViewCommand.Exit }
        }
}
