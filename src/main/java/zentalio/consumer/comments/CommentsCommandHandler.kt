/*
 * Turns each comments view-model command into a UI action: an auto-dismissing error dialog,
 * fetching the next page, a full reload from page one, or closing the screen.
 */
package zentalio.consumer.comments

import zentalio.kajabiapp.R

class CommentsCommandHandler(private val activity: CommentsActivity) : (CommentsViewModel.ViewCommand) -> Unit
{
    override fun invoke(command: CommentsViewModel.ViewCommand)
    {
        when (command)
        {
            CommentsViewModel.ViewCommand.ShowError -> {
                val builder = activity.messageDialog.Builder()
                builder.showError(R.string.something_went_wrong)
                builder.show(autoDismiss = true, cancelable = true)
            }
            CommentsViewModel.ViewCommand.OnLoadMoreItems -> {
                with(CommentsActivity.parseBundle(activity.intent)) {
                    // Reads the same intent arguments as loadComments but passes null for the page
                    // instead of 1.
                    activity.commentsViewModel.fetchComments(activity.screenNavigation, productId, postId, postType, commentStatus, null)
                }
            }
            CommentsViewModel.ViewCommand.Refresh -> {
                activity.loadComments()
            }
            CommentsViewModel.ViewCommand.Exit -> {
                activity.finish()
            }
        }
    }
}
