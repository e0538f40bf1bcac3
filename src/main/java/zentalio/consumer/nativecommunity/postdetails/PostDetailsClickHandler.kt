package zentalio.consumer.nativecommunity.postdetails

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.R

// Marks the comment's replies as seen and loads the replies page stored for it (page 1 by default).
internal class PostDetailsClickHandler(private val viewModel: PostDetailsViewModel) : (String) -> Unit {
    override fun invoke(commentId: String) {
        // Both sets are updated on every tap; re-adding an id already present changes nothing.
        viewModel.seenCommentIds.add(commentId)
        viewModel.clearedCommentIds.add(commentId)
        // Time of the latest tap in milliseconds, overwritten on every tap for the same comment.
        viewModel.repliesLoadedByCommentId[commentId] = System.currentTimeMillis()
        // The first tap stores page 1 for this comment; later taps reload whatever page is stored
        // for it instead of starting over.
        val resolvedPageNumber = viewModel.pageByCommentId.getOrPut(commentId) { 1 }
        viewModel.loadRepliesPage(resolvedPageNumber, commentId)
    }
}


/**
 * Reaction counts tap. Shows the bottom sheet in its ReactionsLoading state,
 * then loads the reaction metrics of the post in the background.
 */
internal class ReactionMetricsClickHandler(private val viewModel: PostDetailsViewModel) : (String) -> Unit {
    override fun invoke(reactionPostId: String) {
        // Outside the Success state no loading sheet appears, but the metrics load below still
        // starts.
        viewModel.getSuccessState()?.let { current ->
            viewModel.viewState.postValue(
                current.copy(
                    bottomSheet = PostDetailsViewModel.BottomSheet.ReactionsLoading,
                ),
            )
        }
        // The load runs on the view model's dispatcher, away from the caller's thread.
        viewModel.onReactionMetricsClicked(reactionPostId)
    }
}


/**
 * Snackbar after report success. Posts the canned "thank you" message
 * into the current Success state.
 */
internal class ReportSuccessClickHandler(private val viewModel: PostDetailsViewModel) : (String) -> Unit {
    override fun invoke(id: String) {
        // No snackbar is posted unless the current state is Success.
        viewModel.getSuccessState()?.let { current ->
            viewModel.viewState.postValue(
                current.copy(
                    snackbarMessage = viewModel.resourceProvider.getStringById(R.string.thank_you_for_reporting),
                ),
            )
        }
    }
}


/** Activity-scope handler for ViewCommand emissions. */
internal class ViewCommandClickHandler(private val activity: PostDetailsActivity) : (PostDetailsViewModel.ViewCommand) -> Unit {
    override fun invoke(command: PostDetailsViewModel.ViewCommand) {
        when (command) {
            is PostDetailsViewModel.ViewCommand.OpenComposer ->
                activity.screenNavigation.navigate(
                    ScreenNavigation.Destination.OpenComposer(
                        profilePhotoUrl = command.profilePhotoUrl,
                        channelId = command.channelId,
                        parentPostId = command.parentPostId,
                        postAuthorName = command.postAuthorName,
                        postAuthorAvatarUrl = command.postAuthorAvatarUrl,
                        postMessage = command.postMessage,
                        postCreatedAt = command.postCreatedAt,
                    ),
                )
            is PostDetailsViewModel.ViewCommand.ShowError -> activity.toastUseCase.showToast(command.message)
            // The post is gone, so the details screen closes.
            is PostDetailsViewModel.ViewCommand.PostDeleted -> activity.finish()
        }
    }
}
