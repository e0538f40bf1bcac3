package zentalio.consumer.library.coaching.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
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
    private val uploadFlow: CommunityUploadFlow
) : ViewModel(), CommunityUploadFlow.Listener {

    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> get() = _viewState
    val showError = SingleLiveEvent<Int>()
    val detailsChanged: LiveData<Int> get() = detailsChangedUseCase.detailsChanged
    private var session: CoachingSession? = null

    init {
        uploadFlow.registerListener(this)
    }

    fun load(coachingSession: CoachingSession) {
        session = coachingSession
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.getResources(siteIdUseCase.getSiteId(), coachingSession)
                    .map { ResourceDomain(it.id, it.title, it.url) }
            }.onSuccess {
                _viewState.postValue(ViewState.Success(it, null))
            }.onFailure { fail("Failed to get resources", it) }
        }
    }

    /** Opens the options of one resource; null closes them. */
    fun showBottomSheet(resource: ResourceDomain?) {
        val success = _viewState.value as? ViewState.Success ?: return
        _viewState.value = success.copy(bottomSheet = resource?.let { BottomSheet.ResourceOptions(it) })
    }

    fun onRemoveClicked(coachingSession: CoachingSession, resourceId: Long) {
        showBottomSheet(null)
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.deleteResource(siteIdUseCase.getSiteId(), coachingSession, resourceId)
            }.onSuccess {
                detailsChangedUseCase.notifyDetailsChanged()
                (_viewState.value as? ViewState.Success)?.let { success ->
                    _viewState.postValue(success.copy(resources = success.resources.filter { it.id != resourceId }))
                }
            }.onFailure { fail("Failed to delete resource", it) }
        }
    }

    /** Uploads a picked file through tus; once stored it is added to the session's resources. */
    fun upload(coachingSession: CoachingSession, uri: UriWrapper) {
        viewModelScope.launch(dispatcher) { uploadFlow.upload(UploadParams(uri, siteIdUseCase.getSiteId(), coachingSession)) }
    }

    override fun onUploadFileSuccess(uploadFileSuccess: UploadFileSuccess) {
        val params = uploadFileSuccess.params
        viewModelScope.launch(dispatcher) {
            runCatching {
                val title = params.uri.actual.lastPathSegment.orEmpty()
                coachingRepository.addFile(params.siteId, params.coachingSession, title, uploadFileSuccess.key!!)
            }.onSuccess { detailsChangedUseCase.notifyDetailsChanged() }
                .onFailure { fail("Failed to add the uploaded file", it) }
        }
    }

    override fun onUploadZentalioError(error: EndpointErrorZentalio) = showError.postValue(R.string.file_upload_fail)

    override fun onUploadTusError(error: EndpointErrorTus) = showError.postValue(R.string.file_upload_fail)

    override fun onUploadVideoProgress(uploadProgress: UploadProgress) = Unit

    override fun onCleared() = uploadFlow.unregisterListener(this)

    private fun fail(message: String, throwable: Throwable) {
        Logger.logErrorReport("$message [$throwable]")
        showError.postValue(R.string.something_went_wrong)
    }

    companion object {
        /** Reloads the resources of the session shown, if one was loaded. */
        fun onRefresh(vm: ResourcesViewModel) {
            vm.session?.let(vm::load)
        }

        /** Something was deleted elsewhere (any count): reloads the resources shown. */
        fun onDeleted(vm: ResourcesViewModel, count: Int?) = onRefresh(vm)
    }

    sealed class BottomSheet {
        data class ResourceOptions(val resource: ResourceDomain) : BottomSheet()
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(val resources: List<ResourceDomain>, val bottomSheet: BottomSheet?) : ViewState()
    }
}
