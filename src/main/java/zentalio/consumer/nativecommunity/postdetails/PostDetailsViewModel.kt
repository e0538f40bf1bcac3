/*
 * Drives the post details screen. It loads a post's comments page by page, and each comment's
 * replies page by page, through GraphQLRepository, and it handles reactions and deleting comments
 * or the post. The post must already be in postMemoryUseCase.postsById, where onRefresh (or
 * reload) reads it. Most other actions change nothing until viewState holds a ViewState.Success,
 * which they read through getSuccessState. Network calls run on the injected dispatcher. State
 * that must be seen at once is set on the main thread with setValue; the rest uses postValue. Each
 * change to the post's comments or reactions is written back with cachePost.
 */
package zentalio.consumer.nativecommunity.postdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.time.DateTimeFormat
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.graphql.GraphQLRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.nativecommunity.common.domain.LoggedInUserUseCase
import zentalio.consumer.nativecommunity.feed.common.formatCount
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomain
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostReactionDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.CommentsDomain
import zentalio.consumer.nativecommunity.feed.domain.CommentsDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.HasReactionsUseCase
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.feed.domain.PostMemoryUseCase
import zentalio.consumer.nativecommunity.feed.domain.ReactionTypeUseCase
import zentalio.consumer.nativecommunity.feed.domain.Replies
import zentalio.consumer.nativecommunity.feed.domain.ValidReactionEmojisUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.AppendCommentsUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.AppendCommentsWithNewRepliesUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.FindCommentByIdUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.NewlyCreatedCommentUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.RemoveCommentUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.RepliesDomainUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.UpdateCommentsWithNewRepliesUseCase
import zentalio.consumer.nativecommunity.postdetails.domain.UpdatePostCommentCountUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Logic for any actions coming from the Post Details Screen
 */

@HiltViewModel
class PostDetailsViewModel @Inject constructor(
    private val graphQLRepository: GraphQLRepository,
    private val commentsDomainUseCase: CommentsDomainUseCase,
    private val repliesDomainUseCase: RepliesDomainUseCase,
    private val postMemoryUseCase: PostMemoryUseCase,
    private val reactionTypeUseCase: ReactionTypeUseCase,
    private val channelPostReactionDomainUseCase: ChannelPostReactionDomainUseCase,
    private val validReactionEmojisUseCase: ValidReactionEmojisUseCase,
    private val hasReactionsUseCase: HasReactionsUseCase,
    private val channelPostUserReactionDomainUseCase: ChannelPostUserReactionDomainUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    val resourceProvider: ResourceProvider,
    private val loggedInUserUseCase: LoggedInUserUseCase,
    private val updatePostCommentCountUseCase: UpdatePostCommentCountUseCase,
    val findCommentByIdUseCase: FindCommentByIdUseCase,
    private val appendCommentsWithNewRepliesUseCase: AppendCommentsWithNewRepliesUseCase,
    private val updateCommentsWithNewRepliesUseCase: UpdateCommentsWithNewRepliesUseCase,
    private val appendCommentsUseCase: AppendCommentsUseCase,
    private val removeCommentUseCase: RemoveCommentUseCase,
    val newlyCreatedCommentUseCase: NewlyCreatedCommentUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Cached current user, filled lazily by getLoggedInUser. loadRepliesPage and the Success built
     * in onRefresh read this field directly, so they see null until some earlier call has fetched
     * the user.
     */
    private var loggedInUser: LoggedInUserDomain? = null

    /**
     * Fetches the user only while the cache is null, so a null result from the use case is fetched
     * again on the next call instead of being cached.
     */
    private suspend fun getLoggedInUser(): LoggedInUserDomain? {
        if (loggedInUser == null) {
            loggedInUser = loggedInUserUseCase.fetchLoggedInUser()
        }

        return loggedInUser
    }

    /**
     * One-off commands to the screen (errors, composer, post deleted). postValue is used
     * throughout, so commands can be sent from the background dispatcher.
     */
    val viewCommands = SingleLiveEvent<ViewCommand>()

    /**
     * Set by onRefresh once the post is found in memory. onCleared uses it to drop that post from
     * the memory cache.
     */
    var postId: String? = null
        private set

    /**
     * Screen state: Loading during a page-1 load, Error when the post is missing from memory,
     * otherwise Success.
     */
    val viewState = MutableLiveData<ViewState>()

    /**
     * True only while a page-1 load started by onRefresh is in flight. It is cleared on success,
     * failure and a missing post.
     */
    private val refreshing = MutableStateFlow(false)
    val refreshingState: StateFlow<Boolean> = refreshing

    /**
     * Observer registered on detailsChanged for the lifetime of this view model
     */

    private val detailsChangedObserver = PendingTextObserver(this)

    /**
     * observeForever is not tied to a lifecycle, so onCleared must remove this observer or it
     * would outlive the view model.
     */
    init {
        detailsChangedUseCase.detailsChanged.observeForever(detailsChangedObserver)
    }

    /**
     * Returns null, and logs an error report, whenever viewState is Loading, Error or unset. Every
     * action that calls it during a refresh therefore logs and does nothing.
     */
    fun getSuccessState(): ViewState.Success? {
        val success = viewState.value as? ViewState.Success
        if (success == null) {
            Logger.logErrorReport("no domain data: not in success state")
            return null
        }

        return success
    }
  
    /**
     * Next replies page expected for each comment id; an absent id means page 1. Concurrent maps
     * are used because the coroutine on the dispatcher and the main thread both touch these
     * entries.
     */
    val pageByCommentId = ConcurrentHashMap<String, Int>()
    val loadingRepliesByCommentId = ConcurrentHashMap<String, Boolean>()
  
    // Per-comment reply state, reset on reload
    val clearedCommentIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    val repliesLoadedByCommentId = ConcurrentHashMap<String, Long>()

    /**
     * Accepts only the page this comment expects next, and only when no load for it is running.
     * For example, with no entry, page 1 loads and the entry becomes 2; a repeated page 1 call is
     * then dropped and only page 2 proceeds.
     */
    fun loadRepliesPage(page: Int, commentId: String) {
        if (loadingRepliesByCommentId[commentId] == true) return
        val currentRepliesPage = pageByCommentId[commentId] ?: 1
        if (page != currentRepliesPage) return

        viewModelScope.launch(dispatcher) {
            runCatching {
                loadingRepliesByCommentId[commentId] = true
                // Uses the cached user without fetching it, so nothing loads (and nothing is
                // logged) if no other call has filled loggedInUser yet.
                val currentUser = loggedInUser ?: return@runCatching
                val data = graphQLRepository
                    .getReplies(commentId, currentUser.id, page).data
                val replies = data?.paginatedReplies?.let { repliesDomainUseCase.toReplies(it) }
                if (replies != null) {
                    // Switches to Main because the state helpers use setValue, which must run on
                    // the main thread. Page 1 replaces the comment's replies and later pages
                    // append to them.
                    withContext(Dispatchers.Main) {
                        if (page == 1) {
                            updateRepliesInState(commentId, replies)
                        } else {
                            appendRepliesToState(commentId, replies)
                        }
                    }
                    // Advanced only after the replies are in viewState and only when the response
                    // held replies, so an empty response or a failure leaves the same page to be
                    // requested again.
                    pageByCommentId[commentId] = page + 1
                }
            }.onFailure {
                Logger.logErrorReport(
                    "Failed to load replies page $page for comment $commentId",
                    throwable = it
                )
            }
            // Cleared after runCatching, so a failed or skipped load still unblocks the next
            // request for this comment.
            loadingRepliesByCommentId[commentId] = false
        }
    }

    /**
     * Rebuilds Success instead of copying it, so snackbarMessage resets to null while bottomSheet
     * and numLoadedPages carry over. The post's comment count is recomputed from the new list and
     * cached.
     */
    private fun updateRepliesInState(commentId: String, replies: Replies) {
        val success = getSuccessState() ?: return
        val currentDomain = success.commentsDomain
        val newComments = updateCommentsWithNewRepliesUseCase.updateComments(
            currentDomain.comments,
            commentId,
            replies
        )
        val newDomain = CommentsDomain(newComments, currentDomain.meta)
        val updatedPost = updatePostCommentCountUseCase.withCommentCount(success.post, newComments)
        postMemoryUseCase.cachePost(updatedPost)
        // The value is set directly because callers run this on the main thread, so the next
        // reader sees it at once.
        viewState.setValue(
            ViewState.Success(
                commentsDomain = newDomain,
                post = updatedPost,
                currentUser = success.currentUser,
                numLoadedPages = success.numLoadedPages,
                bottomSheet = success.bottomSheet,
            ),
        )
    }

    /**
     * Same as updateRepliesInState, except the replies are inserted after the comment's existing
     * ones through appendCommentsWithNewRepliesUseCase; it also drops snackbarMessage.
     */
    private fun appendRepliesToState(commentId: String, replies: Replies) {
        val success = getSuccessState() ?: return
        val currentDomain = success.commentsDomain
        val newComments = appendCommentsWithNewRepliesUseCase.insertReplies(
            currentDomain.comments,
            commentId,
            replies
        )
        val newDomain = CommentsDomain(newComments, currentDomain.meta)
        val updatedPost = updatePostCommentCountUseCase.withCommentCount(success.post, newComments)
        postMemoryUseCase.cachePost(updatedPost)
        viewState.setValue(
            ViewState.Success(
                commentsDomain = newDomain,
                post = updatedPost,
                currentUser = success.currentUser,
                numLoadedPages = success.numLoadedPages,
                bottomSheet = success.bottomSheet,
            ),
        )
    }

    /***
     * Sends a command to open the composer, filled with the author and content of the current post
     */

    fun openComposer(profilePhotoUrl: String?, channelId: String?, parentPostId: String?) {
        // Outside Success this is null, so the command still goes out but with null author,
        // message and date fields (and getSuccessState logs an error).
        val post = getSuccessState()?.post
        viewCommands.postValue(
            ViewCommand.OpenComposer(
                profilePhotoUrl = profilePhotoUrl,
                channelId = channelId,
                parentPostId = parentPostId,
                postAuthorName = post?.member?.user?.fullName,
                postAuthorAvatarUrl = post?.member?.user?.profilePhotoUrl,
                postMessage = post?.message,
                postCreatedAt = post?.createdAt,
            ),
        )
    }

    /***
     * This function resets the local caches variables when a reload occurs
     */

    fun reload(postId: String) {
        // Clear pagination/cache and seen-set so a reload starts clean
        pageByCommentId.clear()
        // Clearing loadingRepliesByCommentId lets reply loads that were blocked by an unfinished
        // request run again after the reload.
        loadingRepliesByCommentId.clear()
        clearedCommentIds.clear()
        repliesLoadedByCommentId.clear()
        seenCommentIds.clear()
        // Passing 1 explicitly takes the refresh path in onRefresh, which skips the hasMorePages
        // and loadingMore checks.
        onRefresh(postId = postId, nextPage = 1)
    }

    val seenCommentIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Blocks overlapping loads of pages beyond 1. onRefresh also sets it during page-1 loads.
     */
    private val loadingMore = MutableStateFlow(false)
    val loadingMoreState: StateFlow<Boolean> = loadingMore

    /***
     * This function determines if more pages exist based on the current state
     * @return true if no state is available or more pages exist
     */

    fun hasMorePages(): Boolean {
        // With no Success state yet it answers true, so a first load through the gated path is not
        // blocked.
        val success = getSuccessState() ?: return true
        val loadedCount = success.commentsDomain.comments?.size ?: 0
        val totalCount = success.commentsDomain.meta?.totalCount ?: 0
        val meta = success.commentsDomain.meta
        val loadedPages = meta?.page ?: 0
        val totalPages = meta?.totalPages ?: 0
        // numLoadedPages is the next page to request, so a value above 50 means more than 50 pages
        // were loaded.
        val numLoaded = getSuccessState()?.numLoadedPages ?: 1

        // Server counts decide first. For example, totalCount 45 with 20 loaded on page 1 of 3
        // gives true. Without counts, loading stops after an empty first page or once more than 50
        // pages have been loaded.
        val hasMore = when {
            totalCount > 0 -> (loadedCount < totalCount) && (loadedPages < totalPages)
            totalPages > 0 -> loadedPages < totalPages
            else -> !((loadedPages <= 1 && loadedCount == 0) || numLoaded > 50)
        }
        return hasMore
    }

    /***
     * The function performs the pagination mechanism for refreshing a view and loading additional pages
     * @param postId Id of the post in focus
     * @param nextPage 1-based page index to load, or null to load the next page
     */

    fun onRefresh(postId: String, nextPage: Int? = null) {
        // With no nextPage, the page comes from numLoadedPages, which already holds the next page.
        // After page 1 loads it is 2, so onRefresh(postId) requests page 2.
        val page = nextPage ?: (getSuccessState()?.numLoadedPages ?: 1)
        // A page-1 load skips the hasMorePages and loadingMore gate, so a refresh always runs.
        // Once Loading is applied, getSuccessState returns null and the other actions log and drop
        // their results. What was shown before is kept to be put back if the load brings nothing.
        val shown = viewState.value
        // Only an explicit 1 counts as a refresh. Null or any other page goes through the
        // hasMorePages and loadingMore checks.
        if (nextPage == 1) {
            refreshing.value = true
            viewState.postValue(ViewState.Loading)
        } else {
            // Only apply loadingMore gating for pages > 1
            if (!hasMorePages() || loadingMore.value) return
            loadingMore.value = true
        }
        viewModelScope.launch(dispatcher) {
            // Comments cannot load without the post in memory; the post is also needed to
            // recompute its comment count.
            val post = postMemoryUseCase.postsById[postId]
            if (post != null) {
                this@PostDetailsViewModel.postId = post.id
            } else {
                // Post is not in memory: log it and show the error state
                Logger.logErrorReport("Post with id $postId not found in memory")
                loadingMore.value = false
                refreshing.value = false
                viewState.postValue(ViewState.Error())
                return@launch
            }

            runCatching {
                // Set here for page-1 loads as well, so a load-more request made during a refresh
                // is rejected until the refresh finishes.
                loadingMore.value = true
                val currentUser =
                    getLoggedInUser() ?: return@runCatching null
                graphQLRepository.getComments(postId, currentUser.id, page).data?.paginatedChannelPosts?.let {
                    commentsDomainUseCase.toCommentsDomain(it)
                }
            }.onSuccess {
                refreshing.value = false

                withContext(Dispatchers.Main) {
                // For a later page, the new page's comments are put in front of the ones already
                // loaded, and the new meta replaces the old. A null response keeps the previous
                // list as it is.
                val merged = if (page > 1) {
                    val prev = getSuccessState()?.commentsDomain
                    if (prev == null) {
                        it
                    } else if (it == null) {
                        prev
                    } else {
                        val prevComments = prev.comments ?: emptyList()
                        val incomingComments = it.comments ?: emptyList()
                        val combinedComments = incomingComments + prevComments
                        CommentsDomain(combinedComments, it.meta)
                    }
                } else {
                    it
                }
                if (merged != null) {
                    // numLoadedPages is set to page + 1 even when a later page returned nothing
                    // and prev was kept, so the next call moves on to the following page.
                    val updatedPost = updatePostCommentCountUseCase.withCommentCount(post, merged.comments)
                    postMemoryUseCase.cachePost(updatedPost)
                    // Positional Success: the cached loggedInUser becomes currentUser, and
                    // bottomSheet and snackbarMessage reset to null.
                    viewState.setValue(
                        ViewState.Success(merged, updatedPost, loggedInUser, page + 1)
                    )
                } else if (nextPage == 1) {
                    shown?.let { viewState.setValue(it) }
                }
                // Cleared only once the merged page is in viewState, so a load-more call in
                // between cannot request the same page again.
                loadingMore.value = false
                }
            }.onFailure {
                // Flags are cleared before anything else so both refresh and load-more can run
                // again after a failure.
                loadingMore.value = false
                refreshing.value = false
                // A failure shows a generic message as a one-off command and leaves viewState as
                // it was before a page-1 load's Loading.
                if (nextPage == 1) shown?.let { viewState.postValue(it) }
                viewCommands.postValue(
                    ViewCommand.ShowError(
                        message = resourceProvider.getStringById(R.string.something_went_wrong),
                    ),
                )
                Logger.logErrorReport(
                    "Failed to retrieve comments for post $postId on page $page",
                    throwable = it
                )
            }
        }
    }

    /***
     * This function removes the observer when the viewmodel clears
     */

    override fun onCleared() {
        // Drops the post from postsById as well as the observer, so a later screen for the same
        // post must have it put back in memory before onRefresh can load it.
        super.onCleared()
        detailsChangedUseCase.detailsChanged.removeObserver(detailsChangedObserver)
        postId?.let { 
            postMemoryUseCase.postsById.remove(it)
            postId = null
        }
    }

    /***
     * This function adds a reaction to a post.
     * @param postId The ID of the post to react to.
     * @param actionType The type of reaction to add.
     */
    fun onActionButtonClicked(postId: String, actionType: String) {
        // The result is applied only while Success still shows this post. Because onSuccess runs
        // on the dispatcher, the update uses postValue. copy keeps comments, bottomSheet and
        // snackbarMessage.
        viewModelScope.launch(dispatcher) {
            runCatching {
                val currentUser = getLoggedInUser() ?: return@runCatching null
                val reactionType = reactionTypeUseCase.toReactionType(actionType)
                graphQLRepository.addReactionToPost(postId, currentUser.id, reactionType).data?.toggleChannelPostReactionByPk?.let {
                    channelPostReactionDomainUseCase.toDomain(it)
                }
            }.onSuccess {
                val success = getSuccessState()
                if (success != null && it != null) {
                    val mostFrequentReactions = it.mostFrequentReactions
                    val reactionsAggregate = it.reactionsAggregate
                    if (success.post.id == postId) {
                        // Emojis, formatted total and hasReactions are all derived again from the
                        // server's response, so the post matches the server's counts rather than a
                        // local increment.
                        val reactionEmojis = validReactionEmojisUseCase.toReactionEmojis(mostFrequentReactions, reactionsAggregate)
                        // When count is null, the formatted count stays null.
                        val formattedCount = reactionsAggregate.count?.let(::formatCount)
                        val postReactions = hasReactionsUseCase.hasReactions(mostFrequentReactions, reactionsAggregate)
                        val post = success.post.copy(
                            reactions = it.reactions,
                            mostFrequentReactions = mostFrequentReactions,
                            reactionsAggregate = reactionsAggregate,
                            validReactionEmojis = reactionEmojis,
                            reactionsAggregateTotalCount = formattedCount,
                            hasReactions = postReactions
                        )
                        postMemoryUseCase.cachePost(post)
                        viewState.postValue(success.copy(post = post))
                    }
                }
            }.onFailure {
                Logger.logErrorReport(
                    "Failed to add reaction to post $postId",
                    throwable = it
                )
            }
        }
    }

    /**
     * The user check only ensures someone is logged in; the user id is not passed to
     * deleteComment. The local list is changed only after the server returns the deleted id.
     */
    fun onDeleteCommentClicked(commentId: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                getLoggedInUser() ?: return@runCatching null
                graphQLRepository.deleteComment(commentId).data?.deleteChannelPostByPk?.id
            }.onSuccess { deletedCommentId ->
                val success = getSuccessState() ?: return@onSuccess
                val commentsDomain = success.commentsDomain
                if (deletedCommentId == null) return@onSuccess
                Logger.logDebug("Deleted comment with commentId - $deletedCommentId")
                val currentComments = commentsDomain.comments ?: return@onSuccess
                // The comment count on the post is then recomputed from the shortened list, so the
                // header count follows the removal.
                val newComments = removeCommentUseCase.removeComment(deletedCommentId, currentComments)

                val newCommentsDomain = CommentsDomain(
                    newComments,
                    commentsDomain.meta
                )
                val updatedPost = updatePostCommentCountUseCase.withCommentCount(success.post, newComments)
                postMemoryUseCase.cachePost(updatedPost)
                viewState.postValue(
                    success.copy(
                        commentsDomain = newCommentsDomain,
                        post = updatedPost,
                        snackbarMessage = resourceProvider.getStringById(R.string.comment_deleted_successfully)
                    )
                )
            }.onFailure {
                Logger.logErrorReport(
                    "Failed to delete comment",
                    throwable = it
                )
            }
        }
    }

    fun onDeletePostClicked(postId: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                getLoggedInUser() ?: return@runCatching null
                // The server call gets the current instant formatted in UTC with the app's UTC
                // pattern, alongside the post id.
                val utcDateTimeString = DateTimeFormatter
                    .ofPattern(DateTimeFormat.UTC.value)
                    .withZone(ZoneOffset.UTC)
                    .format(Instant.now())
                graphQLRepository.deletePost(postId, utcDateTimeString)
                    .data?.updateChannelPostByPk?.id
            }.onSuccess { deletedPostId ->
                if (deletedPostId != null) {
                    Logger.logDebug("Post deleted successfully with postId - $deletedPostId")
                    // Order on success: snackbar on the current state, notify listeners of
                    // detailsChanged, tell the screen the post was deleted, then drop the post
                    // from memory.
                    getSuccessState()?.let {
                        viewState.postValue(
                            it.copy(
                                snackbarMessage = resourceProvider.getStringById(R.string.post_deleted_successfully)
                            )
                        )
                    }
                    detailsChangedUseCase.notifyDetailsChanged()
                    viewCommands.postValue(ViewCommand.PostDeleted)
                    postMemoryUseCase.postsById.remove(deletedPostId)
                }
            }.onFailure {
                viewCommands.postValue(
                    ViewCommand.ShowError(
                        message = resourceProvider.getStringById(R.string.something_went_wrong),
                    ),
                )
                Logger.logErrorReport(
                    "Failed to delete post $postId",
                    throwable = it
                )
            }
        }
    }

    /**
     * Shows the reactor list as a bottom sheet on the current Success state. A missing user or
     * empty response gives Reactions(null) rather than an error.
     */
    fun onReactionMetricsClicked(postId: String) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                getLoggedInUser() ?: return@runCatching null
                // Null entries in the list stay null in place of being mapped, which matches the
                // nullable element type of BottomSheet.Reactions.
                graphQLRepository.getReactions(postId).data?.channelPost?.reactions?.list?.map {
                    it?.let { channelPostUserReactionDomainUseCase.toDomain(it) }
                }
            }.onSuccess { reactions ->
                getSuccessState()?.let {
                    viewState.postValue(it.copy(bottomSheet = BottomSheet.Reactions(reactions)))
                }
            }.onFailure {
                Logger.logErrorReport(
                    "Failed to fetch reactions for post $postId",
                    throwable = it
                )
                // On failure any open bottom sheet is removed, so the screen does not stay on a
                // sheet with no data.
                getSuccessState()?.let { success ->
                    viewState.postValue(success.copy(bottomSheet = null))
                }
            }
        }
    }

    /**
     * Sheet content carried inside Success; a null bottomSheet in Success means no sheet is shown.
     */
    sealed class BottomSheet {
        data object ReactionsLoading : BottomSheet()
        data class Reactions(val reactions: List<ChannelPostUserReactionDomain?>?) : BottomSheet()
    }

    sealed class ViewState {
        data object Loading : ViewState()
        /**
         * numLoadedPages holds the next comments page to request, one past the last page loaded.
         */
        data class Success(
            val commentsDomain: CommentsDomain,
            val post: Post,
            val currentUser: LoggedInUserDomain?,
            val numLoadedPages: Int,
            val bottomSheet: BottomSheet? = null,
            val snackbarMessage: String? = null,
        ) : ViewState()

        /**
         * Shown when onRefresh cannot find the post in memory; only the default message is used
         * there.
         */
        data class Error(
            val message: String? = "Post not found",
        ) : ViewState()
    }

    /***
     * Sealed class representing view commands/events that can be sent to the UI.
     */
    sealed class ViewCommand {
        /**
         * Sent when loading comments or deleting the post fails, with the generic error string.
         */
        data class ShowError(val message: String) : ViewCommand()
        data class OpenComposer(
            val profilePhotoUrl: String?,
            val channelId: String?,
            val parentPostId: String?,
            val postAuthorName: String?,
            val postAuthorAvatarUrl: String?,
            val postMessage: String?,
            val postCreatedAt: String?,
        ) : ViewCommand()
        /**
         * Sent after a successful post delete, once the snackbar state and detailsChanged notice
         * have gone out.
         */
        data object PostDeleted : ViewCommand()
    }

    companion object
}
