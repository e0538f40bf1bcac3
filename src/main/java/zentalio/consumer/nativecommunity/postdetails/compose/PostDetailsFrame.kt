/*
 * Builds the post-details screen: a Scaffold with a snackbar host, a footer, and a
 * swipe-to-refresh lazy list of the post's comments. The bottom sheet and snackbar follow the view
 * model's Success state. The snackbar clears itself by posting a copy of that state with no
 * message. On each recomposition, comments are flattened into LazyColumnItem rows. Each comment is
 * followed by up to two replies and a view-more row, unless its id is in seenCommentIds, in which
 * case all loaded replies and an optional loading row follow. Two scroll-driven effects report the
 * last visible row for top-level comment paging and ask for more replies when a thread's last
 * loaded reply becomes visible.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.feed.compose.PostEventCallback
import zentalio.consumer.nativecommunity.feed.domain.CommentsDomain
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PostDetailsFrame(
    commentsDomain: CommentsDomain,
    post: Post,
    currentUser: LoggedInUserDomain?,
    postDetailsEvents: PostDetailsEvents,
    feedEvents: FeedEvents,
    postEvents: PostEvents
) {
    val viewModel: PostDetailsViewModel = hiltViewModel()
    val snackbarHostState = remember { SnackbarHostState() }
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val listState = rememberLazyListState()
    val refreshingState = viewModel.refreshingState.collectAsState()
    val loadingMoreState = viewModel.loadingMoreState.collectAsState()
    // viewState is null until the LiveData has a value, and any state other than Success also
    // yields null. In both cases the sheet is hidden and no snackbar is shown.
    val viewState by viewModel.viewState.observeAsState()
    val successState = viewState as? PostDetailsViewModel.ViewState.Success
    val bottomSheet = successState?.bottomSheet
    val snackbarMessage = successState?.snackbarMessage

    // Keyed on the sheet value, so every new sheet restarts the effect and shows it. A null value
    // hides it.
    LaunchedEffect(bottomSheet) {
        if (bottomSheet != null) bottomSheetState.show() else bottomSheetState.hide()
    }

    // snapshotFlow emits the current value when collection starts, so onBottomSheetDismissed also
    // fires once on first composition while the sheet is Hidden. After that it fires on each
    // transition back to Hidden.
    LaunchedEffect(bottomSheetState) {
        snapshotFlow { bottomSheetState.currentValue }.collect {
            if (it == ModalBottomSheetValue.Hidden) {
                postEvents.onBottomSheetDismissed()
            }
        }
    }

    // showSnackbar suspends until the snackbar is dismissed. If a different message arrives first,
    // this effect is cancelled and the clearing step below is skipped for the old message.
    LaunchedEffect(snackbarMessage) {
        val message = snackbarMessage ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message)
        // Clearing the message resets the key to null. Without this, an identical later message
        // would not restart the effect and would not be shown.
        viewModel.getSuccessState()?.copy(snackbarMessage = null)?.let {
            viewModel.viewState.postValue(it)
        }
    }

    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        bottomBar = {
            val onClick = remember(postEvents, post) { PostEventCallback(postEvents, post, 3) }
            PostDetailsFooter(currentUser?.profilePhotoUrl, onClick)
        }
    ) { paddingValues ->
        val modifier = Modifier.padding(paddingValues)

        // The refresh indicator mirrors refreshingState, and onRefresh only forwards the gesture.
        SwipeRefresh(
            state = rememberSwipeRefreshState(refreshingState.value),
            onRefresh = { postDetailsEvents.onPullToRefresh() },
            modifier = modifier
        ) {
            // When comments is null, the lazy list is not composed at all.
            commentsDomain.comments?.let { comments ->
                // Flatten comments and replies into a list of LazyColumnItem
                val items = mutableListOf<LazyColumnItem>()

                comments.filterNotNull().forEach { comment ->
                    val commentId = comment.id
                    val isNewlyCreated = commentId in viewModel.newlyCreatedCommentUseCase.mutableNewlyCreated.value
                    items.add(LazyColumnItem.CommentItem(comment, isNewlyCreated))

                    // Add replies if they exist, as flat items after their parent comment
                    val replies = comment.replies?.comments?.filterNotNull().orEmpty()
                    // A comment with no loaded replies gets no reply rows and no view-more row,
                    // even if its meta reports a total.
                    if (replies.isNotEmpty()) {
                        val isExpanded = commentId in viewModel.seenCommentIds
                        // The server total is preferred over the loaded count. For example, with a
                        // total of 5 and 3 loaded, a collapsed thread shows 2 replies plus
                        // view-more with 3. With no total and 2 loaded, remaining is 2 and no
                        // button appears.
                        val remaining = comment.replies?.meta?.totalCount ?: replies.size

                        if (isExpanded) {
                            // Expanded thread: show all loaded replies
                            replies.forEach { reply ->
                                items.add(LazyColumnItem.ReplyItem(reply, commentId))
                            }
                            // The loading row appears only in expanded threads, below the loaded
                            // replies.
                            if (viewModel.loadingRepliesByCommentId[commentId] == true) {
                                items.add(LazyColumnItem.LoadingRepliesItem(commentId))
                            }
                        } else {
                            // Only show the first 2 replies
                            replies.take(2).forEach { reply ->
                                items.add(LazyColumnItem.ReplyItem(reply, commentId))
                            }
                            // Show "view more" button if there are more than 2 remaining
                            if (remaining > 2) {
                                items.add(
                                    LazyColumnItem.ViewMoreRepliesItem(
                                        parentCommentId = commentId,
                                        remainingCount = remaining - 2
                                    )
                                )
                            }
                        }
                    }
                }

                // Keys are compared with equals. items is a new list on every pass, so the builder
                // is reused only when the new list equals the old one. loadingMoreState is passed
                // as the State object, so its value can change without rebuilding.
                val content = remember(
                    post,
                    currentUser,
                    feedEvents,
                    postEvents,
                    items,
                    postDetailsEvents,
                    viewModel,
                    loadingMoreState
                ) {
                    PostDetailsLazyListBuilder(
                        items,
                        post,
                        currentUser,
                        feedEvents,
                        postEvents,
                        postDetailsEvents,
                        viewModel,
                        loadingMoreState = loadingMoreState
                    )
                }

                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 96.dp),
                    content = content
                )
            }
        }
    }

    PostDetailsBottomSheet(bottomSheetState, bottomSheet)

    // Top level comment pagination
    LaunchedEffect(listState, commentsDomain) {
        // The condition is checked only when the effect starts. If comments are empty then, index
        // reporting waits until a different commentsDomain restarts the effect.
        if (!commentsDomain.comments.isNullOrEmpty()) {
            // This is a row index over the whole lazy list, where reply, view-more and loading
            // rows also count. It is not an index into comments.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .distinctUntilChanged()
                .collect { index ->
                    index?.let { postDetailsEvents.onLastVisibleIndexCollected(it) }
                }
        }
    }

    // Replies pagination - observe visible items and request more replies for threads that have further pages
    LaunchedEffect(listState, commentsDomain) {
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.map { it.key }
        }.distinctUntilChanged().collect { visibleKeys ->
            // Map visible row keys back to comments and reply lists
            commentsDomain.comments?.forEachIndexed { _, comment ->
                if (comment == null) return@forEachIndexed
                val commentId = comment.id
                // Only comments whose id is in clearedCommentIds can request more replies.
                if (commentId !in viewModel.clearedCommentIds) return@forEachIndexed
                val replies = comment.replies ?: return@forEachIndexed
                val repliesList = replies.comments.orEmpty()
                if (repliesList.isEmpty()) return@forEachIndexed
                val meta = replies.meta ?: return@forEachIndexed
                // A missing page counts as 1 and a missing totalPages as 0, so meta without
                // totalPages never pages. With page 1 of 3 the check continues. At page 3 it
                // stops.
                val page = meta.page ?: 1
                val totalPages = meta.totalPages ?: 0
                if (page >= totalPages) return@forEachIndexed
                // This skips threads that already have a request in flight, so repeated scroll
                // emissions do not send duplicate requests.
                if (viewModel.loadingRepliesByCommentId[commentId] == true) return@forEachIndexed
                // The thread's last loaded reply row, found by the key the list gives it, since the
                // rows per comment vary with its replies and view-more row.
                val lastReply = repliesList.lastOrNull { it != null } ?: return@forEachIndexed
                // The key is computed with LazyItemKeyProvider for a ReplyItem. It must equal the
                // key the list assigned that row, or the visibility check below never passes.
                val keyOfThisReplyRow = LazyItemKeyProvider()(0, LazyColumnItem.ReplyItem(lastReply, commentId))
                if (keyOfThisReplyRow !in visibleKeys) return@forEachIndexed

                // lastIndex counts null entries too. With 4 loaded replies it is 3, and a thread
                // with at most one loaded reply stops here.
                val replyIndex = repliesList.lastIndex
                if (replyIndex < 1) return@forEachIndexed
                postDetailsEvents.onReplyLastVisibleIndexCollected(commentId, replyIndex)
            }
        }
    }
}
