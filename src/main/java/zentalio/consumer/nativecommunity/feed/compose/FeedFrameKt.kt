/*
 * Renders a community feed screen from the posts, pinned posts, user and bottom sheet state given
 * by the caller, and reads the snackbar message and refresh flag from a Hilt-provided
 * FeedViewModel. User actions flow back out through the FeedEvents and PostEvents callbacks and do
 * not change state here. The bottomSheet argument picks the modal sheet's content, and whether it
 * is null decides if the sheet is shown or hidden. The sheet becoming hidden while a sheet value
 * is still set is reported as a dismissal, and scrolling reports the last visible list index.
 */
@file:JvmName("FeedFrameKt")

package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.feed.FeedViewModel
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FeedFrame(
    channelPosts: ChannelPostsDomain,
    pinnedPosts: PinnedPostsDomain?,
    isPinnedSectionExpanded: Boolean,
    loggedInUser: LoggedInUserDomain?,
    bottomSheet: FeedViewModel.BottomSheet?,
    feedEvents: FeedEvents,
    postEvents: PostEvents,
) {
    // The view state and the refreshing flag come from this instance, while the posts shown come
    // from the parameters.
    val feedViewModel: FeedViewModel = hiltViewModel()

    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Keyed on bottomSheet, so each new value restarts the effect and cancels any show or hide
    // animation still running.
    LaunchedEffect(bottomSheet) {
        if (bottomSheet != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    val viewStateLiveData = feedViewModel.viewStateLiveData
    val viewState by viewStateLiveData.observeAsState()

    // Only a Success state carries a message, so any other state, or null before the first
    // emission, shows no snackbar.
    val snackbarMessage = (viewState as? FeedViewModel.ViewState.Success)?.snackbarMessage

    // showSnackbar suspends until the snackbar goes away, so the shown callback follows it. A new
    // message cancels the effect first, and the old message's callback then never runs. Repeating
    // an equal message does not restart the effect.
    LaunchedEffect(snackbarMessage) {
        snackbarMessage?.let {
            snackbarHostState.showSnackbar(snackbarMessage)
            feedEvents.onSnackbarMessageShown()
        }
    }

    // Notifies when the user dismisses a shown bottom sheet
    val currentBottomSheet by rememberUpdatedState(bottomSheet)
    // The check on currentBottomSheet skips the initial Hidden value. It also skips hides caused
    // by bottomSheet turning null, since by then the updated state already reads null.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect {
            if (it == ModalBottomSheetValue.Hidden && currentBottomSheet != null) {
                postEvents.onBottomSheetDismissed()
            }
        }
    }

    val lazyListState = rememberLazyListState()

    val refreshing = feedViewModel.refreshing.collectAsState()
    val loadingPage = feedViewModel.loadingPage.collectAsState()

    // Runs only when the post count changes, including a change between null and a count.
    LaunchedEffect(channelPosts.posts?.size) {
        Logger.logDebug("FeedFrame: recomposing with ${channelPosts.posts?.size} posts")
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        SwipeRefresh(
            state = rememberSwipeRefreshState(refreshing.value),
            onRefresh = { feedEvents.onPullToRefresh() },
            modifier = Modifier.padding(paddingValues)
        ) {
            // With null posts no list is composed, but the pull-to-refresh wrapper stays in place.
            channelPosts.posts?.let { posts ->
                LazyColumn(
                    state = lazyListState
                ) {
                    // All pinned posts share one list item at index 0, which shifts every post's
                    // list index up by one.
                    pinnedPosts?.posts?.let { pinned ->
                        item {
                            PinnedPostsSection(
                                pinnedPosts = pinned.filterNotNull(),
                                domain = loggedInUser,
                                expanded = isPinnedSectionExpanded,
                                onToggle = feedEvents.onTogglePinnedSection,
                                onAction = feedEvents.onPinnedPostClicked,
                                postEvents = postEvents
                            )
                        }
                    }

                    // A null post still takes a slot and may get a divider, but it renders no
                    // card.
                    itemsIndexed(posts) { index: Int, post: Post? ->
                        post?.let { PostCard(it, loggedInUser, feedEvents = feedEvents, postEvents = postEvents) }

                        // Dividers appear only between entries: with 3 posts, indices 0 and 1 get
                        // one and index 2 does not.
                        if (index != posts.size - 1) {
                            customDivider()
                        }
                    }
                }
            }
        }

        // The sheet layout is composed only while a sheet value is set. ReactionsLoading gives an
        // empty sheet, and Reactions lists the non-null reactions.
        when (bottomSheet) {
            is FeedViewModel.BottomSheet.ReactionsLoading -> {
                ModalBottomSheetLayout(
                    sheetContent = {
                    },
                    sheetState = sheetState,
                    sheetShape = sheetShape,
                    content = {}
                )
            }

            is FeedViewModel.BottomSheet.Reactions -> {
                ModalBottomSheetLayout(
                    sheetContent = {
                        ReactionsBottomSheet(bottomSheet.reactions?.filterNotNull())
                    },
                    sheetState = sheetState,
                    sheetShape = sheetShape,
                    content = {}
                )
            }
            null -> {}
        }
    }

    // Reports the visible item index to the feed as the list scrolls
    LaunchedEffect(lazyListState) {
        // The index counts the pinned item when it is present. distinctUntilChanged reports each
        // index once, not once per layout pass. An empty list yields null, which is not reported.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { index ->
                index?.let { feedEvents.onLastVisibleIndexCollected(it) }
            }
    }
}
