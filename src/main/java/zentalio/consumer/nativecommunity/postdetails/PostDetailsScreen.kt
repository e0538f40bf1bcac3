/*
 * Shows one community post with its comments. It gets its view model from Hilt, asks it once to
 * load the post, and redraws whenever the view model's observed view state changes. While the
 * state is Loading a loading screen is shown. On Success, the post, comments and current user go
 * to PostDetailsFrame with three bundles of callbacks, built from handler objects that pass user
 * actions back into the same view model. The toolbar gets the given title on every composition.
 */
package zentalio.consumer.nativecommunity.postdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.postdetails.compose.PostDetailsFrame

@Composable
fun PostDetailsScreen(
    navigation: ScreenNavigation,
    toolbarViewModel: ToolbarViewModel,
    postId: String,
    title: String
) {

    val viewModel = hiltViewModel<PostDetailsViewModel>()

    // Keyed on Unit, so the first load runs once while the screen stays in composition, not again
    // on the recompositions that each new state triggers.
    LaunchedEffect(Unit) {
        viewModel.onRefresh(postId = postId, nextPage = null)
    }

    // The state holds null until the LiveData has a value, hence the null branch below, and each
    // new value recomposes this function.
    val screenState = viewModel.viewState.observeAsState()

    // Binding the state in the when lets the Success branch read commentsDomain, post and
    // currentUser through a smart cast.
    when (val state = screenState.value) {

        is PostDetailsViewModel.ViewState.Loading -> {
            LoadingScreen()
        }

        is PostDetailsViewModel.ViewState.Success -> {

            // The arguments are positional, so the order must match the PostDetailsEvents
            // parameters.
            val events = with(viewModel) {
                // CommentActionHandler with id 2 gives a callback that does nothing and with id 0
                // one that deletes a comment. ReplyLoadMoreHandler with id 0 loads a requested
                // reply page, and with id 1 loads more once the last loaded reply is reached.
                PostDetailsEvents(
                    CommentsPaginationHandler(this, postId),
                    PostDetailsStringAction(this, postId),
                    CommentReportSuccessHandler(this, postId),
                    CommentActionHandler(this, 2),
                    CommentActionHandler(this, 0),
                    PostDetailsClickHandler(this),
                    ReplyLoadMoreHandler(this, postId, 0),
                    ReplyLoadMoreHandler(this, postId, 1)
                )
            }

            // The post itself is shown here, so post and pinned-post clicks lead nowhere else.
            val feedEvents = FeedEvents({}, {}, {}, {}, {}, {})

            // onActionButtonClicked and onEmojiSelected both end in the same view model call with
            // the post id and emoji; the third argument of onActionButtonClicked is ignored.
            PostDetailsFrame(
                commentsDomain = state.commentsDomain,
                post = state.post,
                currentUser = state.currentUser,
                postDetailsEvents = events,
                feedEvents = feedEvents,
                postEvents = PostEvents(
                    onReactionMetricsClicked = ReactionMetricsClickHandler(viewModel),
                    onActionButtonClicked = { post, emoji, _ -> viewModel.onActionButtonClicked(post.id, emoji) },
                    onBottomSheetDismissed = ResetSuccessStateAction(viewModel),
                    onEmojiSelected = { post, emoji -> viewModel.onActionButtonClicked(post.id, emoji) },
                    onCopyLinkClicked = PostDetailsDismissHandler(viewModel, postId),
                    onCommentMetricsClicked = PostActionHandler(state, viewModel),
                    onEditPostClicked = { postId -> navigation.navigate(ScreenNavigation.Destination.EditPost(postId)) },
                    onDeletePostClicked = PostDetailsCommentHandler(viewModel, postId),
                    onReportPostClicked = ReportSuccessClickHandler(viewModel),
                    onFooterInputFieldClicked = PostActionHandler(state, viewModel)
                )
            )
        }

        // Nothing is shown for an error or a missing state.
        is PostDetailsViewModel.ViewState.Error -> {}

        null -> {}
    }

    // Runs on every recomposition whatever the state, so the title is set during Loading and Error
    // as well as Success.
    toolbarViewModel.setConfiguration(
        ConfigurationHomeTitle(navigation, false).apply { this.title = title }
    )

}
