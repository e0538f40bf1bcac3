package zentalio.consumer.library.coaching.resources.addoreditlink

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.common.domain.ComputeUrlUseCase
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.kajabiapp.R

/** The title and address of a link being added to a session, or edited. */
@HiltViewModel
class AddOrEditLinkViewModel @Inject constructor(
    private val coachingRepository: CoachingRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val title = mutableStateOf("")
    val url = mutableStateOf("")
    val viewCommand = SingleLiveEvent<ViewCommand>()
    var toolbarConfiguration: Configuration = ConfigurationInvisible()
        private set

    /** The session the link belongs to and, for an edit, the link's resource id. */
    private var coachingSession: CoachingSession? = null
    private var resourceId: Long? = null

    fun init(coachingSession: CoachingSession, resourceId: Long?, toolbarConfiguration: Configuration) {
        this.coachingSession = coachingSession
        this.resourceId = resourceId
        this.toolbarConfiguration = toolbarConfiguration
    }

    /** Only a link with a title and a web address can be saved. */
    fun canSave(): Boolean = title.value.isNotBlank() && ComputeUrlUseCase.isUrl(url.value.trim())

    /** A null resource id adds the link. */
    fun onSave(coachingSession: CoachingSession, resourceId: Long?) {
        if (!canSave()) return
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.saveLink(
                    siteIdUseCase.getSiteId(), coachingSession, resourceId, title.value.trim(), url.value.trim()
                )
            }.onSuccess {
                detailsChangedUseCase.notifyDetailsChanged()
                viewCommand.postValue(ViewCommand.Close)
            }.onFailure {
                Logger.logErrorReport("Failed to save link [$it]")
                viewCommand.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
            }
        }
    }

    sealed class ViewCommand {
        data object Close : ViewCommand()
        data class ShowError(val msg: Int) : ViewCommand()
    }

    companion object {
        /** Saves the link for the session given to [init]. */
        fun onSaveClicked(vm: AddOrEditLinkViewModel) {
            vm.coachingSession?.let { vm.onSave(it, vm.resourceId) }
        }

        /** Closes the form without saving. */
        fun onCancelClicked(vm: AddOrEditLinkViewModel) {
            vm.viewCommand.value = ViewCommand.Close
        }
    }
}

/** Saves the link being edited; a resource id of 0 or less adds a new link. */
fun saveLink(resourceId: Long, viewModel: AddOrEditLinkViewModel, coachingSession: CoachingSession) =
    viewModel.onSave(coachingSession, resourceId.takeIf { it > 0 })
