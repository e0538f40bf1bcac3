package zentalio.consumer.nativecommunity.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedViewModel.ViewState
import zentalio.consumer.nativecommunity.feed.FeedViewModel.ViewState.Success
import zentalio.consumer.nativecommunity.feed.compose.CommunityPageDropdown
import zentalio.consumer.nativecommunity.feed.compose.DummyCommunityFrame
import zentalio.consumer.nativecommunity.feed.compose.FeedFrame

@Composable
internal fun FeedScreen() {

    val viewModel: FeedViewModel = hiltViewModel()

    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.refresh(CommunityPageType.FEED, 1)
        viewModel.applyPostMemory()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Observe the lifecycle while the screen is shown; the observer is removed when it leaves composition
    DisposableEffect(lifecycleOwner) {
        // A fresh observer is created whenever lifecycleOwner changes, and onDispose removes the
        // old one first.
        val observer = FeedLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // No initial value is given, so this is null until the LiveData first emits; the null branch
    // below draws nothing until then.
    val viewState = viewModel.featureStateLiveData.observeAsState().value
    when (viewState) {
        ViewState.Loading -> LoadingScreen()
        is Success -> viewState.run {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommunityPageDropdown(
                    community_page_type = CommunityPageType.FEED,
                    onSortByClick = { _ -> viewModel.accept(SetSort) }
                )
                // A null channelPosts falls through to DummyCommunityFrame instead of the feed.
                feedDomain.channelPosts?.let { channel_posts ->
                    val postCallbacks = remember(viewModel) { PostEvents(
                        viewModel::getChannelPost,
                        viewModel::handlePostReactionClicked,
                        viewModel::handlePostUpdated,
                        { message: Message? -> viewModel.handlePostCommentClicked(message) },
                        viewModel::pinPost,
                        viewModel::handlePostMenuClicked,
                        viewModel::handleShare,
                        viewModel::reportPost,
                        viewModel::blockFlyoutClicked,
                        viewModel::unblockUser,
                        viewModel::deletePost,
                        viewModel::getDeletePostConfirmText,
                        viewModel::messageMember,
                        viewModel::editPost
                    ) }
                    // Pinned and regular post clicks both route to handleNavigateToPost.
                    val feedCallbacks = remember(viewModel) { FeedEvents(
                        onPostClicked = viewModel::handleNavigateToPost,
                        onPullToRefresh = { viewModel.accept(RefreshSelf) },
                        onLastVisibleIndexCollected = { newIndex: Int -> viewModel.accept(LastVisibleIndexUpdate(newIndex)) },
                        onSnackbarMessageShown = { viewModel.accept(SnackBarHandled) },
                        onPinnedPostClicked = viewModel::handleNavigateToPost,
                        onTogglePinnedSection = { viewModel.accept(TogglePinnedSection) }
                    ) }
                    FeedFrame(
                        channel_posts = channel_posts,
                        pinnedPosts = feedDomain.pinnedPosts,
                        isPinnedSectionExpanded = isPinnedSectionExpanded,
                        user = currentUser,
                        bottomSheet = bottomSheet,
                        feedCallbacks = feedCallbacks,
                        postEvents = postCallbacks
                    )
                } ?: DummyCommunityFrame()
            }
        }
        null -> {}
    }
}
