/*
 * Connects the comments view model to Compose. It observes the view state, pushes the toolbar
 * configuration and maps each user event to a view-model handler. Nothing is drawn while the state
 * is not Success. CommentsScreenContent draws each comment followed by its replies, then the
 * footer, then the menu, snackbar and discard dialog taken from the components. It asks for more
 * when the last row shows.
 */
package zentalio.consumer.comments.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import zentalio.consumer.comments.CommentsViewModel
import zentalio.consumer.comments.domain.AlertDialogDomain
import zentalio.consumer.comments.domain.CommentInfo
import zentalio.consumer.comments.domain.CommentViewDataDomain
import zentalio.consumer.comments.domain.CommentsDomain
import zentalio.consumer.comments.domain.DropDownMenuDomain
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.lessondetails.SnackBarDomain
import zentalio.kajabiapp.R

/**
 * The lesson's comments with their replies; reaching the last row asks for the next page. While
 * comments are open, the footer writes a comment, a reply, or a comment's new text.
 */
@Composable
fun CommentsScreen(viewModel: CommentsViewModel, toolbarViewModel: ToolbarViewModel) {
    // observeAsState gives null before the first value, and the Success check below treats that
    // like Loading.
    val state = viewModel.viewState.observeAsState().value
    // Keyed on the state, so the toolbar is set again after each change. fetchComments replaces
    // the configuration before it posts the new state.
    LaunchedEffect(state) { toolbarViewModel.setConfiguration(viewModel.toolbarConfiguration) }
    if (state !is CommentsViewModel.ViewState.Success) return
    // Remembered per view model, so one callbacks object survives recomposition. Both retry and
    // refresh map to retry, and user clicks do nothing.
    val events = remember(viewModel) {
        CommentsEvents(
            onBackClick = viewModel::onBackClick,
            onLoadMore = viewModel::onLastItemShown,
            onDismiss = viewModel::onDismissAlert,
            onConfirm = viewModel::onConfirm,
            onRetry = viewModel::retry,
            onRefresh = viewModel::retry,
            onReplyClick = viewModel::onReply,
            onUserClick = { _, _ -> },
            onMoreClick = viewModel::onMore,
            onEditClick = viewModel::onEdit,
            onCommentSelected = viewModel::submit,
            onTextChange = viewModel::onTextChange,
            onCancelReply = viewModel::onCancelReply,
            onDismissMenu = viewModel::onDismissMenu,
        )
    }
    val components = state.components
    // isEditing depends only on editCommentId, whatever the text holds.
    CommentsScreenContent(
        viewModel, state.content, components.commentInfo, components.commentInfo.editCommentId != null, events,
        components.dropDownMenu, components.snackBar, components.alertDialog,
    )
}

@Composable
fun CommentsScreenContent(
    viewModel: CommentsViewModel,
    commentsDomain: CommentsDomain,
    commentInfo: CommentInfo,
    isEditing: Boolean,
    events: CommentsEvents,
    dropDownMenu: DropDownMenuDomain?,
    snackBar: SnackBarDomain?,
    alertDialog: AlertDialogDomain?,
) {
    // Active only while there is text or an edit in progress. Otherwise back goes straight to the
    // system without the discard check.
    BackHandler(enabled = commentInfo.text.isNotBlank() || isEditing, onBack = events.onBackClick)
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // derivedStateOf recomposes the screen only when the at-end result flips, not on every scroll.
    val atEnd = remember(listState) { derivedStateOf { isScrolledToEnd(listState) } }
    // Keyed on the comment count, so one request fires per loaded size. When a page arrives while
    // the list is still at the end, the new size fires the next request.
    if (atEnd.value && !commentsDomain.isLastPage) {
        LaunchedEffect(commentsDomain.comments.size) { events.onLoadMore() }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
                // With no comments, a single message row is shown instead of the list.
                if (commentsDomain.comments.isEmpty()) {
                    item { Text(stringResource(R.string.no_comments_yet), modifier = Modifier.padding(AppDimensions.contentPadding)) }
                }
                // Comment ids key the rows, so rows keep their state when pages are appended. Each
                // item holds a whole thread (comment, replies, divider), so the list's last row is
                // the last thread.
                items(commentsDomain.comments, key = { it.id }) { comment ->
                    CommentView(focusRequester, keyboardController, CommentViewDataDomain(comment), events, commentsDomain.canComment)
                    comment.replies.forEach { reply ->
                        ReplyView(focusRequester, keyboardController, CommentViewDataDomain(reply), events, commentsDomain.canComment)
                    }
                    customDivider()
                }
            }
            // The footer appears only while comments are open; a failed load turns canComment off
            // and hides it.
            if (commentsDomain.canComment) CommentFooter(focusRequester, Modifier, commentInfo, events)
        }
        dropDownMenu?.let { CommentDropDownMenu(it, events) }
        snackBar?.let {
            Snackbar(modifier = Modifier.align(Alignment.BottomCenter).padding(AppDimensions.paddingSmall)) { Text(it.message) }
            // Keyed on the snackbar value, so a new message restarts the 3000 ms timer; when it
            // runs out the view model clears the snackbar.
            LaunchedEffect(it) {
                delay(SNACKBAR_MILLIS)
                viewModel.onDismissSnackBar()
            }
        }
        // The dialog shows while the AlertDialogDomain is set; its buttons call onDismissAlert or
        // onConfirm.
        alertDialog?.let { DiscardCommentDialog(events) }
    }
}

/** True once the last row of the list is on screen. */
fun isScrolledToEnd(listState: LazyListState): Boolean {
    val info = listState.layoutInfo
    // Example: with 12 rows and visible indices 7 to 11 the result is true; an empty list gives
    // false.
    return info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
}

private const val SNACKBAR_MILLIS = 3000L
