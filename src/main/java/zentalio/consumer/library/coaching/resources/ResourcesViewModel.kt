/*
 * Holds the resource list of one coaching session and drives its uploads. load fetches the
 * resources and posts a Success state, keeping any upload progress and snackbar already shown;
 * deletes and the bottom sheet then edit that state in place. Uploads go through
 * CommunityUploadFlow, whose listener callbacks update the progress and then add the stored file
 * to the session, ignoring completions that were cancelled or are stale. Each delete and each
 * added file is announced through DetailsChangedUseCase, whose LiveData the activity observes to
 * reload.
 */
package zentalio.consumer.library.coaching.resources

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
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
import zentalio.consumer.library.coaching.resources.domain.ResourcesDomain
import zentalio.consumer.library.coaching.resources.domain.SnackBarDomain
import zentalio.consumer.library.coaching.resources.upload.common.data.EndpointErrorZentalio
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadFileSuccess
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadParams
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadProgress
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointErrorTus
import zentalio.consumer.nativecommunity.composer.upload.CommunityUploadFlow
import zentalio.kajabiapp.R

/** A session's resources: links and files to open or download; a member who can edit adds, edits and deletes links and uploads files. */
@HiltViewModel
class ResourcesViewModel @Inject constructor(
    private val coachingRepository: CoachingRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val uploadFlow: CommunityUploadFlow,
    private val resourceProvider: ResourceProvider
) : ViewModel(), CommunityUploadFlow.Listener {

    /**
     * Starts as Loading; showBottomSheet, showProgress and the delete update do nothing until load
     * has posted a Success.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> get() = _viewState
    val showError = SingleLiveEvent<Int>()
    val viewCommand = SingleLiveEvent<ViewCommand>()
    /**
     * Comes from the singleton use case, so a delete or upload made here also makes this screen
     * reload while the activity observes it.
     */
    val detailsChanged: LiveData<Int> get() = detailsChangedUseCase.detailsChanged
    var session: CoachingSession? = null
        private set
    var canEdit = false
        private set
    var toolbarConfiguration: Configuration = ConfigurationInvisible()
        private set

    /** The upload running or failed last, and whether the member cancelled the one running. */
    private var uploading: UploadParams? = null
    private var cancelled = false

    init {
        uploadFlow.registerListener(this)
    }

    /** The session whose resources are shown, whether the member may edit them, and the toolbar above them. */
    fun init(coachingSession: CoachingSession, canEdit: Boolean, toolbarConfiguration: Configuration) {
        // Only records the arguments; nothing is loaded until load runs, directly or through
        // onRefresh.
        session = coachingSession
        this.canEdit = canEdit
        this.toolbarConfiguration = toolbarConfiguration
    }

    fun load(coachingSession: CoachingSession) {
        session = coachingSession
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.getResources(siteIdUseCase.getSiteId(), coachingSession)
                    .map { ResourceDomain(it.id, it.title, it.url) }
            }.onSuccess {
                // The progress and snackbar of a running upload survive a reload, while any open
                // bottom sheet is closed.
                val shown = _viewState.value as? ViewState.Success
                _viewState.postValue(
                    ViewState.Success(ResourcesDomain(canEdit, it), null, shown?.progress, shown?.snackBar)
                )
            }.onFailure { fail("Failed to get resources", it) }
        }
    }

    /** Opens the options of one resource; null closes them. */
    fun showBottomSheet(resource: ResourceDomain?) {
        val success = _viewState.value as? ViewState.Success ?: return
        // Set rather than posted, so this must run on the main thread.
        _viewState.value = success.copy(bottomSheet = resource?.let { BottomSheet.ResourceOptions(it) })
    }

    fun onRemoveClicked(coachingSession: CoachingSession, resourceId: Long) {
        showBottomSheet(null)
        // Runs on viewModelScope's main dispatcher with only the network call moved to the
        // injected dispatcher, so the state can be set directly afterwards.
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    coachingRepository.deleteResource(siteIdUseCase.getSiteId(), coachingSession, resourceId)
                }
            }.onSuccess {
                // The deleted resource leaves the shown list right away, and the change notice
                // also makes the activity reload the list.
                detailsChangedUseCase.notifyDetailsChanged()
                (_viewState.value as? ViewState.Success)?.let { success ->
                    val resources = success.domain.resources.filter { it.id != resourceId }
                    _viewState.value = success.copy(domain = success.domain.copy(resources = resources))
                }
            }.onFailure { fail("Failed to delete resource", it) }
        }
    }

    /** Uploads a picked file or a taken photo through tus; once stored it is added to the session's resources. */
    fun upload(coachingSession: CoachingSession, uri: UriWrapper) {
        // The site id is fetched on the injected dispatcher before the upload starts.
        viewModelScope.launch(dispatcher) { upload(UploadParams(uri, siteIdUseCase.getSiteId(), coachingSession)) }
    }

    private fun upload(params: UploadParams) {
        // A new upload replaces the tracked one and clears an earlier cancel. It starts at 0
        // percent under the uri's last path segment, or under an empty name if there is none.
        uploading = params
        cancelled = false
        showProgress(ProgressDomain(params.uri.actual.lastPathSegment.orEmpty(), 0), null)
        uploadFlow.upload(params)
    }

    /** Stops showing the running upload; once it ends its file is not added. */
    fun onCancelUpload() {
        // uploading is cleared so that a late success no longer matches and retry has nothing to
        // send.
        cancelled = true
        uploading = null
        showProgress(null, null)
        viewCommand.value = ViewCommand.UploadCancelled
    }

    /** A resource's options were picked: the sheet closes and the activity does the rest. */
    fun onResourceCommand(command: ViewCommand) {
        showBottomSheet(null)
        viewCommand.value = command
    }

    /** Sends the failed upload again. */
    fun onRetryUpload() {
        // Works only while an upload is tracked: the upload is kept after a failure and is null
        // after a success or a cancel.
        val params = uploading ?: return
        viewModelScope.launch(dispatcher) { upload(params) }
    }

    override fun onUploadFileSuccess(uploadFileSuccess: UploadFileSuccess) {
        val params = uploadFileSuccess.params
        // Ignored after a cancel, or when the finished upload is not equal to the one tracked now,
        // such as an earlier upload overtaken by a retry or a new pick.
        if (cancelled || params != uploading) return
        viewModelScope.launch(dispatcher) {
            runCatching {
                val title = params.uri.actual.lastPathSegment.orEmpty()
                // The file is titled by the uri's last path segment and added under the key the
                // upload returned.
                coachingRepository.addFile(params.siteId, params.coachingSession, title, uploadFileSuccess.key!!)
            }.onSuccess {
                uploading = null
                showProgress(null, null)
                // The notice makes the activity call onRefresh, which is how the new file appears
                // in the list.
                detailsChangedUseCase.notifyDetailsChanged()
            }.onFailure {
                fail("Failed to add the uploaded file", it)
                // If adding the file fails, the upload is shown as failed so the member can retry
                // it.
                onUploadFailed()
            }
        }
    }

    override fun onUploadZentalioError(error: EndpointErrorZentalio) = onUploadFailed()

    override fun onUploadTusError(error: EndpointErrorTus) = onUploadFailed()

    override fun onUploadVideoProgress(uploadProgress: UploadProgress) {
        // Progress events that arrive while no progress is shown, for example after a cancel, are
        // dropped.
        val progress = (_viewState.value as? ViewState.Success)?.progress ?: return
        // For 512 of 2048 bytes this gives 51200 / 2048 = 25 percent. Integer division drops
        // fractions, and a total of 0 is treated as 1 so there is no division by zero.
        val total = uploadProgress.totalBytesToUpload.coerceAtLeast(1)
        showProgress(progress.copy(percent = (uploadProgress.totalBytesUploaded * 100 / total).toInt()), null)
    }

    /** The upload stays shown as failed, to retry or cancel, with a message. */
    private fun onUploadFailed() {
        // A cancelled upload shows no failure, and nothing is shown when there is no progress
        // entry to mark.
        if (cancelled) return
        val progress = (_viewState.value as? ViewState.Success)?.progress ?: return
        showProgress(progress.copy(failed = true), SnackBarDomain(resourceProvider.getStringById(R.string.file_upload_fail)))
    }

    private fun showProgress(progress: ProgressDomain?, snackBar: SnackBarDomain?) {
        val success = _viewState.value as? ViewState.Success ?: return
        // Posted, so the upload listener and the dispatcher coroutines can call this off the main
        // thread.
        _viewState.postValue(success.copy(progress = progress, snackBar = snackBar))
    }

    /**
     * Pairs with the registration in init, so the upload flow stops calling a cleared view model.
     */
    override fun onCleared() = uploadFlow.unregisterListener(this)

    private fun fail(message: String, throwable: Throwable) {
        Logger.logErrorReport("$message [$throwable]")
        // Logs the cause and posts one generic message id for the dialog; the detailed message is
        // not shown.
        showError.postValue(R.string.something_went_wrong)
    }

    companion object {
        /** Reloads the resources of the session shown, if one was loaded. */
        fun onRefresh(vm: ResourcesViewModel) {
            // Does nothing until init or load has set a session.
            vm.session?.let(vm::load)
        }

        /** Something was deleted elsewhere (any count): reloads the resources shown. */
        fun onDeleted(vm: ResourcesViewModel, count: Int?) = onRefresh(vm)
    }

    sealed class BottomSheet {
        data class ResourceOptions(val resource: ResourceDomain) : BottomSheet()
    }

    /** What the activity does for the screen: pick a file, take a photo, open the link form, open, download or share a resource. */
    sealed class ViewCommand {
        data class UploadFile(val coachingSession: CoachingSession) : ViewCommand()
        data class TakePhoto(val coachingSession: CoachingSession) : ViewCommand()
        data class AddOrEditLink(val coachingSession: CoachingSession, val resource: ResourceDomain?) : ViewCommand()
        data class Open(val resource: ResourceDomain) : ViewCommand()
        data class Download(val resource: ResourceDomain) : ViewCommand()
        data class Share(val resource: ResourceDomain) : ViewCommand()
        /**
         * Carries no data; the activity only shows a cancelled toast.
         */
        data object UploadCancelled : ViewCommand()
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(
            val domain: ResourcesDomain,
            val bottomSheet: BottomSheet?,
            val progress: ProgressDomain?,
            val snackBar: SnackBarDomain?
        ) : ViewState()
    }
}
