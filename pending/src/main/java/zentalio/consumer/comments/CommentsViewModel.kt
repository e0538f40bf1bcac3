package zentalio.consumer.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.comments.domain.CommentDomain
import zentalio.consumer.comments.domain.CommentDomainUseCase
import zentalio.consumer.comments.repo.CommentsRepository
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.kajabiapp.R

/** The comments of one lesson, a page at a time, and writing new comments and replies. */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val commentsRepository: CommentsRepository,
    private val commentDomainUseCase: CommentDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        data class Success(
            val comments: List<CommentDomain>,
            val canComment: Boolean,
            val isLastPage: Boolean,
            val toolbarConfiguration: Configuration,
        ) : ViewState()
    }

    sealed class ViewCommand {
        data object ShowError : ViewCommand()
        data object OnLoadMoreItems : ViewCommand()
        data object Refresh : ViewCommand()
        data object Exit : ViewCommand()
    }

    val viewState = MutableLiveData<ViewState>(ViewState.Loading(ConfigurationInvisible()))
    val viewCommands = SingleLiveEvent<ViewCommand>()

    private var comments = emptyList<CommentDomain>()
    private var lastPage = 0
    private var isLastPage = false
    private var productId = -1L
    private var postId = -1L

    /** Loads [page], or the page after the last one loaded when null; page 1 starts the list over. */
    fun fetchComments(
        screenNavigation: ScreenNavigation,
        productId: Long,
        postId: Long,
        @Suppress("UNUSED_PARAMETER") postType: PostType,
        commentStatus: CommentStatus,
        page: Int?,
    ) {
        if (page == null && isLastPage) return
        this.productId = productId
        this.postId = postId
        val nextPage = page ?: (lastPage + 1)
        val toolbar = ConfigurationHomeTitle(navigation = screenNavigation, launchHome = false).apply {
            title = resourceProvider.getStringById(R.string.comments)
            onHomeClick = { viewCommands.value = ViewCommand.Exit }
        }
        viewModelScope.launch(dispatcher) {
            runCatching {
                commentsRepository.getComments(siteIdUseCase.getSiteId(), productId, postId, nextPage).map { commentDomainUseCase(it) }
            }.onSuccess { loaded ->
                comments = if (nextPage == 1) loaded else comments + loaded
                lastPage = nextPage
                isLastPage = loaded.size < PAGE_SIZE
                viewState.postValue(ViewState.Success(comments, commentStatus == CommentStatus.VISIBLE, isLastPage, toolbar))
            }.onFailure {
                Logger.logErrorReport("Failed to get comments [$it]")
                viewCommands.postValue(ViewCommand.ShowError)
                viewState.postValue(ViewState.Success(comments, false, true, toolbar))
            }
        }
    }

    /** The end of the list was reached: asks for the next page unless this was the last. */
    fun onLastItemShown() {
        if (!isLastPage) viewCommands.value = ViewCommand.OnLoadMoreItems
    }

    /** Sends [body] as a new comment, or as a reply to [replyToId]; the list then reloads. */
    fun postComment(body: String, replyToId: Long?) {
        if (body.isBlank()) return
        viewModelScope.launch(dispatcher) {
            runCatching {
                commentsRepository.addComment(siteIdUseCase.getSiteId(), productId, postId, body.trim(), replyToId)
            }.onSuccess {
                viewCommands.postValue(ViewCommand.Refresh)
            }.onFailure {
                Logger.logErrorReport("Failed to post comment [$it]")
                viewCommands.postValue(ViewCommand.ShowError)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
