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
import zentalio.consumer.nativecommunity.feed.FeedCallbackFactory
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.postdetails.compose.PostDetailsFrame
import app.preview.PreviewFixtureSupplier
import richtext.mapping.RichTextMapper

/**
 * Shows a loading screen, then the post details frame on success, and nothing for an error or a
 * state not yet emitted.
 */
@Composable
fun PostDetailsScreen(
    navigation: ScreenNavigation,
    toolbarViewModel: ToolbarViewModel,
    postId: String,
    title: String
) {

    val viewModel = hiltViewModel<PostDetailsViewModel>()

    // Keyed on Unit, so this runs once when the screen enters composition. A different postId
    // passed to the same composition does not refresh.
    LaunchedEffect(Unit) {
        viewModel.onRefresh(postId = postId, commentId = null)
    }

    // The value is null until the LiveData emits, which the null branch below renders as nothing.
    val screenState = viewModel.viewState.observeAsState()

    when (val state = screenState.value) {

        is PostDetailsViewModel.ViewState.Loading -> {
            LoadingScreen()
        }

        is PostDetailsViewModel.ViewState.Success -> {

            // The arguments are positional, so the order must match the PostDetailsEvents
            // parameters. The numeric ids pick which view-model call each handler makes.
            val events = with(viewModel) {
                PostDetailsEvents(
                    PostDetailsCommentHandler(this, postId, 1),
                    PostDetailsStringAction(this, postId),
                    PostDetailsCommentHandler(this, postId, 2),
                    CommentActionHandler(this, 2),
                    CommentActionHandler(this, 0),
                    PostDetailsClickHandler(this, 1),
                    ReplyLoadMoreHandler(this, postId, 0),
                    ReplyLoadMoreHandler(this, postId, 1)
                )
            }

            // Positional arguments; the order must match the FeedEvents parameters.
            val feedEvents = FeedEvents(
                FeedCallbackFactory(1),
                PreviewFixtureSupplier(14),
                RichTextMapper(19),
                PreviewFixtureSupplier(14),
                FeedCallbackFactory(2),
                PreviewFixtureSupplier(14)
            )

            PostDetailsFrame(
                commentsDomain = state.commentsDomain,
                post = state.post,
                currentUser = state.currentUser,
                events = events,
                feedEvents = feedEvents,
                postEvents = PostEvents(
                    PostDetailsClickHandler(viewModel, 0),
                    CommentActionHandler(viewModel, 1),
                    ResetSuccessStateAction(viewModel),
                    PostDetailsCommentHandler(viewModel, postId, 3),
                    PostDetailsDismissHandler(viewModel, postId),
                    PostActionHandler(state, viewModel, 0),
                    null,
                    PostDetailsCommentHandler(viewModel, postId, 4),
                    PostDetailsCommentHandler(viewModel, postId, 0),
                    null,
                    null,
                    null,
                    null,
                    PostDetailsClickHandler(viewModel, 2),
                    PostActionHandler(state, viewModel, 1)
                )
            )
        }

        // Nothing is shown for an error or a missing state.
        is PostDetailsViewModel.ViewState.Error -> {}

        null -> {}
    }

    // Runs on every recomposition whatever the state, so the toolbar title is set even while
    // loading or on error.
    toolbarViewModel.setConfiguration(
        ConfigurationHomeTitle(navigation, false).apply { this.title = title }
    )

}
