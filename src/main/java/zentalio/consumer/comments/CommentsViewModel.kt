/*
 * Holds the comments screen's state: Loading, then a Success that pairs the loaded comment pages
 * with the draft and overlays drawn over them. fetchComments loads pages on the injected
 * dispatcher and either replaces or extends the list. The event handlers rewrite only the overlay
 * part, through updateComponents, which drops every change until a Success exists. One-shot
 * commands go out through a SingleLiveEvent. submit reuses the productId and postId stored by the
 * last fetch, so a fetch must come first.
 */
package zentalio.consumer.comments

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zentalio.consumer.comments.domain.AlertDialogDomain
import zentalio.consumer.comments.domain.CommentBodyDomain
import zentalio.consumer.comments.domain.CommentDomain
import zentalio.consumer.comments.domain.CommentDomainUseCase
import zentalio.consumer.comments.domain.CommentInfo
import zentalio.consumer.comments.domain.CommentsDomain
import zentalio.consumer.comments.domain.DropDownMenuDomain
import zentalio.consumer.comments.domain.ViewComponents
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
import zentalio.consumer.lessondetails.SnackBarDomain
import zentalio.kajabiapp.R

/**
 * The comments of one lesson, a page at a time, and writing, editing and replying. Leaving with an
 * unsent comment asks first.
 */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val commentsRepository: CommentsRepository,
    private val commentDomainUseCase: CommentDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Loading lasts only until the first fetch finishes. From then on the state stays Success,
     * even after a failed load.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(@JvmField val content: CommentsDomain, @JvmField val components: ViewComponents) : ViewState()
    }

    /**
     * One-time commands for the observer, delivered through SingleLiveEvent and not kept as state.
     */
    sealed class ViewCommand {
        data object ShowError : ViewCommand()
        data object OnLoadMoreItems : ViewCommand()
        data object Refresh : ViewCommand()
        data object Exit : ViewCommand()
    }

    @JvmField
    val viewState = MutableLiveData<ViewState>(ViewState.Loading)

    @JvmField
    val viewCommands = SingleLiveEvent<ViewCommand>()

    /**
     * Stays invisible until fetchComments installs a titled toolbar.
     */
    var toolbarConfiguration: Configuration = ConfigurationInvisible()
        private set

    /**
     * Number of the last page that loaded successfully; 0 means none has loaded yet.
     */
    private var lastPage = 0
    /**
     * Set by each fetch and read by submit; both are -1 until the first fetch.
     */
    private var productId = -1L
    private var postId = -1L
    private var loadJob: Job? = null

    fun currentSuccessState(): ViewState.Success? = viewState.value as? ViewState.Success

    /** Loads [page], or the page after the last one loaded when null; page 1 starts the list over. */
    fun fetchComments(
        screenNavigation: ScreenNavigation,
        productId: Long,
        postId: Long,
        @Suppress("UNUSED_PARAMETER") postType: PostType,
        commentStatus: CommentStatus,
        page: Int?,
    ) {
        // A call without a page loads nothing in two cases. One is before any Success exists or
        // once the last page is known; the null-safe chain makes both of these "!= false". The
        // other is while an earlier load is still running.
        val current = currentSuccessState()
        if (page == null && current?.content?.isLastPage != false) return
        if (page == null && loadJob?.isActive == true) return
        this.productId = productId
        this.postId = postId
        // Example: after pages 1 and 2 have loaded, lastPage is 2, so a null page asks for 3.
        // Passing page 1 starts the list over.
        val nextPage = page ?: (lastPage + 1)
        // The toolbar is rebuilt on every fetch. Its home button goes through onBackClick, so an
        // unsent draft still raises the discard question.
        toolbarConfiguration = ConfigurationHomeTitle(navigation = screenNavigation, launchHome = false).apply {
            title = resourceProvider.getStringById(R.string.comments)
            onHomeClick = { onBackClick() }
        }
        // The job is kept so the check above can skip overlapping automatic loads. A call with an
        // explicit page is never blocked and simply replaces the stored job.
        loadJob = viewModelScope.launch(dispatcher) {
            runCatching {
                // The site id is read inside runCatching, so a failure there takes the same error
                // path. Each response comment, replies included, is converted to the screen model.
                commentsRepository.getComments(siteIdUseCase.getSiteId(), productId, postId, nextPage).map { commentDomainUseCase(it) }
            }.onSuccess { comments ->
                val latest = currentSuccessState()
                // lastPage advances only on success, so a failed page is asked for again by the
                // next call without a page.
                lastPage = nextPage
                // Page 1 replaces the list and later pages are appended. A page shorter than
                // PAGE_SIZE ends the list: 20 comments mean more may follow, 7 mean it is the last
                // page. A final page of exactly 20 costs one more request, which returns empty and
                // ends the list.
                val content = CommentsDomain(
                    if (nextPage == 1) comments else latest?.content?.comments.orEmpty() + comments,
                    commentStatus == CommentStatus.VISIBLE,
                    comments.size < PAGE_SIZE,
                )
                // postValue, because this block runs on the injected dispatcher, which may be off
                // the main thread.
                viewState.postValue(ViewState.Success(content, latest?.components ?: ViewComponents()))
            }.onFailure {
                // On failure the error command fires and the list is kept, but it is marked as the
                // last page with commenting off. That stops automatic loads and hides the footer
                // until a refresh.
                Logger.logErrorReport("Failed to get comments [$it]")
                viewCommands.postValue(ViewCommand.ShowError)
                val latest = currentSuccessState()
                viewState.postValue(
                    ViewState.Success(CommentsDomain(latest?.content?.comments.orEmpty(), false, true), latest?.components ?: ViewComponents())
                )
            }
        }
    }

    /** The end of the list was reached: asks for the next page unless this was the last. */
    fun onLastItemShown() {
        // Uses setValue, so it must run on the main thread. Nothing is sent while loading or once
        // the last page is known.
        if (currentSuccessState()?.content?.isLastPage == false) viewCommands.value = ViewCommand.OnLoadMoreItems
    }

    fun retry() {
        // Only sends the command; reloading is left to whoever observes viewCommands.
        viewCommands.postValue(ViewCommand.Refresh)
    }

    /** Leaves, or first asks whether to throw away the comment being written. */
    fun onBackClick() {
        val state = currentSuccessState()
        // With no Success yet or a blank draft, back exits at once. Otherwise the discard dialog
        // is raised and the screen stays open.
        if (state == null || state.components.commentInfo.text.isBlank()) {
            viewCommands.value = ViewCommand.Exit
        } else {
            updateComponents { it.copy(alertDialog = AlertDialogDomain) }
        }
    }

    /** The unsent comment is thrown away and the screen closes. */
    fun onConfirm() {
        // Clearing the draft also drops its reply or edit target before Exit is posted.
        updateComponents { it.withoutAlertDialog().copy(commentInfo = CommentInfo()) }
        viewCommands.postValue(ViewCommand.Exit)
    }

    fun onDismissAlert() = updateComponents { it.withoutAlertDialog() }

    fun onTextChange(text: String) = updateComponents { it.copy(commentInfo = it.commentInfo.copy(text = text)) }

    /**
     * Keeps the typed text but makes it a reply to this comment. Any edit id is dropped, because
     * the new CommentInfo leaves it null.
     */
    fun onReply(comment: CommentDomain) =
        updateComponents { it.withoutDropDownMenu().copy(commentInfo = CommentInfo(it.commentInfo.text, comment)) }

    /**
     * Clears the whole draft, text included, not just the reply target; the footer also uses this
     * handler to cancel an edit.
     */
    fun onCancelReply() = updateComponents { it.copy(commentInfo = CommentInfo()) }

    fun onMore(comment: CommentDomain) = updateComponents { it.copy(dropDownMenu = DropDownMenuDomain(comment)) }

    fun onDismissMenu() = updateComponents { it.withoutDropDownMenu() }

    fun onDismissSnackBar() = updateComponents { it.copy(snackBar = null) }

    /** Puts the text of comment [commentId] into the footer to be changed. */
    fun onEdit(body: CommentBodyDomain, commentId: Long) =
        updateComponents { it.withoutDropDownMenu().copy(commentInfo = CommentInfo(body.body, editCommentId = commentId)) }

    /** Sends [info] as a new comment, a reply or an edit; the list then reloads. */
    fun submit(info: CommentInfo) {
        // Blank text is never sent. The text is trimmed before sending, so leading and trailing
        // spaces never reach the server.
        if (info.text.isBlank()) return
        viewModelScope.launch(dispatcher) {
            runCatching {
                val siteId = siteIdUseCase.getSiteId()
                // An edit id wins over replyTo; the reply target is used only for new comments.
                if (info.editCommentId != null) {
                    commentsRepository.editComment(siteId, productId, postId, info.editCommentId, info.text.trim())
                } else {
                    commentsRepository.addComment(siteId, productId, postId, info.text.trim(), info.replyTo?.id)
                }
            }.onSuccess {
                // On success the draft is emptied and Refresh asks for the list again.
                updateComponents { it.copy(commentInfo = CommentInfo()) }
                viewCommands.postValue(ViewCommand.Refresh)
            }.onFailure {
                Logger.logErrorReport("Failed to post comment [$it]")
                // On failure the draft is kept so it can be sent again. A snackbar explains the
                // problem, and the screen clears it after a delay.
                updateComponents { it.copy(snackBar = SnackBarDomain(resourceProvider.getStringById(R.string.something_went_wrong))) }
            }
        }
    }

    /**
     * Replaces only the overlay part and keeps the loaded comments; without a Success the change
     * is lost. On the main thread it writes at once, so the text field sees each keystroke
     * immediately. Elsewhere it must post, because LiveData's setValue throws off the main thread.
     */
    private fun updateComponents(change: (ViewComponents) -> ViewComponents) {
        val state = currentSuccessState() ?: return
        val next = ViewState.Success(state.content, change(state.components))
        if (Looper.myLooper() == Looper.getMainLooper()) viewState.value = next else viewState.postValue(next)
    }

    private companion object {
        /**
         * A page with fewer comments than this is taken as the last one.
         */
        const val PAGE_SIZE = 20
    }
}
