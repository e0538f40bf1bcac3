/*
 * Renders the community feed from a Hilt view model. A one-time effect refreshes the feed, and a
 * lifecycle observer stays attached while the screen is composed. The LiveData view state chooses
 * between a loading screen and the feed. For a success state the screen builds remembered callback
 * bundles, most of them handler objects keyed by an id. It hands these with the domain data to
 * FeedFrame, or shows a dummy frame when there are no channel posts.
 */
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedViewModel.ViewState
import zentalio.consumer.nativecommunity.feed.FeedViewModel.ViewState.Success
import zentalio.consumer.nativecommunity.feed.compose.CommunityPageDropdown
import zentalio.consumer.nativecommunity.feed.compose.DummyCommunityFrame
import zentalio.consumer.nativecommunity.feed.compose.FeedFrame

@Composable
internal fun FeedScreen() {

    // Resolved from the nearest ViewModelStoreOwner, so every recomposition gets the same
    // instance.
    val viewModel: FeedViewModel = hiltViewModel()

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition;
    // the refresh and the memory apply run in that order in one coroutine.
    LaunchedEffect(key1 = Unit) {
        viewModel.onRefresh(CommunityPageType.FEED, 1)
        viewModel.applyPostMemory()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Observe the lifecycle while the screen is shown; the observer is removed when it leaves composition
    DisposableEffect(lifecycleOwner) {
        // Because the effect is keyed on the owner, a new owner first disposes the old observer
        // and then registers a fresh one.
        val observer = FeedLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // With no initial value, observeAsState yields null until the LiveData emits, which is what
    // the null branch below handles.
    val viewState = viewModel.viewStateLiveData.observeAsState().value
    when (viewState) {
        ViewState.Loading -> LoadingScreen()
        is Success -> viewState.run {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommunityPageDropdown(
                    community_page_type = CommunityPageType.FEED,
                    onSortByClick = remember(viewModel) { FeedPostActionHandler(viewModel, 7) }
                )
                // A null channelPosts falls through to DummyCommunityFrame instead of FeedFrame.
                feedDomain.channelPosts?.let { channel_posts ->
                    // Each handler id picks the view-model action it runs.
                    val postCallbacks = remember(viewModel) {
                        // One reaction handler serves both the action button and the emoji picker,
                        // each passing the post id and emoji; the action button's third argument
                        // is ignored.
                        val react = FeedReactionActionHandler(viewModel)
                        PostEvents(
                            onReactionMetricsClicked = FeedPostActionHandler(viewModel, 1),
                            onActionButtonClicked = { post, emoji, _ -> react(post.id, emoji) },
                            onBottomSheetDismissed = FeedViewModelAction(viewModel, 2),
                            onEmojiSelected = { post, emoji -> react(post.id, emoji) },
                            onCopyLinkClicked = { siteUrl, communityName, channelId, postId ->
                                if (siteUrl != null && communityName != null && channelId != null) {
                                    // Runs only when the site URL, community name and channel id
                                    // are all non-null. It is launched in the view model's scope
                                    // on its dispatcher, so the work is tied to the view model
                                    // rather than to the composition.
                                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                                        viewModel.onCopyLinkClicked(siteUrl, communityName, channelId, postId)
                                    }
                                }
                            },
                            onCommentMetricsClicked = FeedPostActionHandler(viewModel, 9),
                            onEditPostClicked = FeedPostActionHandler(viewModel, 10),
                            onDeletePostClicked = FeedPostActionHandler(viewModel, 2),
                            onPinToChannelClicked = FeedPostActionHandler(viewModel, 3),
                            onPinToFeedClicked = FeedPostActionHandler(viewModel, 4),
                            onUnpinFromChannelClicked = FeedPostActionHandler(viewModel, 5),
                            onUnpinFromFeedClicked = FeedPostActionHandler(viewModel, 6),
                            onReportPostClicked = FeedPostActionHandler(viewModel, 11),
                            onFooterInputFieldClicked = FeedPostActionHandler(viewModel, 12)
                        )
                    }
                    // Regular post clicks open the details; pinned ones are also marked as read.
                    val feedCallbacks = remember(viewModel) { FeedEvents(
                        onPostClicked = FeedPostActionHandler(viewModel, 8),
                        onPullToRefresh = FeedViewModelAction(viewModel, 3),
                        onLastVisibleIndexCollected = FeedPostActionHandler(viewModel, 13),
                        onSnackbarMessageShown = FeedViewModelAction(viewModel, 0),
                        onPinnedPostClicked = FeedPostActionHandler(viewModel, 0),
                        onTogglePinnedSection = FeedViewModelAction(viewModel, 1)
                    ) }
                    // FeedFrame takes no view model parameter, so every user action reaches the
                    // view model only through the two callback bundles.
                    FeedFrame(
                        channelPosts = channel_posts,
                        pinnedPosts = feedDomain.pinnedPosts,
                        isPinnedSectionExpanded = isPinnedSectionExpanded,
                        loggedInUser = currentUser,
                        bottomSheet = bottomSheet,
                        feedEvents = feedCallbacks,
                        postEvents = postCallbacks
                    )
                } ?: DummyCommunityFrame()
            }
        }
        // Nothing is drawn before the first LiveData emission.
        null -> {}
    }
}
