/*
 * Runs when a task for one comment on the drill-down screen completes. Mode 0 sends a report of
 * the comment through the fragment's view model. Any other mode deletes the comment from the local
 * database and from the comments list, unless it is the comment the screen is currently showing.
 * Both paths first call prepareCommunityObject and fill a zero parent post id from the fragment's
 * parentPostId.
 */
package zentalio.kajabiapp.fragments.v2fragments

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

// mode 0 reports the comment, any other mode removes it from the list
class CommunityCommentTaskListener(val fragment: ParentCommunityDrillDownFragment, val comment: CommunityComment?, val mode: Int) : OnTaskCompleteListener
{
  override fun onTaskComplete(o: Any?, i: Int)
  {
    when (mode)
    {
      0 ->
      {
        comment?.let { commentX ->
          val current = fragment.currentComment
          // When the ids match, the fragment's own currentComment instance is prepared and
          // reported instead of the passed copy, so any changes the screen holds on it are kept.
          if (current != null && commentX.id == current.id)
          {
            fragment.prepareCommunityObject(current)
            // A parent post id of 0 is treated as unset and replaced with the post this screen is
            // drilled into.
            if (current.parentCommunityPostId == 0L) current.parentCommunityPostId = fragment.parentPostId
            fragment.feedAndCommentsViewModel.reportComment(fragment.reportCallback(), SelectedSiteSingleton.getInstance().bearerToken, current)
          } else
          {
            fragment.prepareCommunityObject(commentX)
            if (commentX.parentCommunityPostId == 0L) commentX.parentCommunityPostId = fragment.parentPostId
            fragment.feedAndCommentsViewModel.reportComment(fragment.reportCallback(), SelectedSiteSingleton.getInstance().bearerToken, commentX)
          }
        }
      }
      else ->
      {
        if (comment == null) return
        if ((comment == null) || (fragment.currentComment == null) || (comment.id != fragment.currentComment?.id))
        {
          fragment.prepareCommunityObject(comment!!)
          if (comment.parentCommunityPostId == 0L) comment.parentCommunityPostId = fragment.parentPostId
          // The adapter position is read before the database delete. A negative result means the
          // comment is not in the list, so the list and the count are left alone.
          val i = fragment.commentsAdapter().getPositionForId(comment.id)
          fragment.synchronousDBWrapper.deleteCommunityComment(comment.id)
          if (i >= 0)
          {
            val adapter = fragment.commentsAdapter()
            // The item is removed from both the backing list and the adapter's position tracking
            // before the removal is animated.
            if (MiscUtilities.isIndexValid(adapter.items, i))
            {
              adapter.items.removeAt(i)
              adapter.removePosition(i)
              adapter.notifyItemRemoved(i)
            }
            if (fragment.isCommentCountTracked) fragment.updateCommentCount(-1, fragment.currentPost)
          }
        } else
        {
          // The deleted comment is the one the screen is built around, so the fragment handles its
          // own teardown.
          fragment.onCurrentCommentRemoved()
        }
      }
    }
  }
}
