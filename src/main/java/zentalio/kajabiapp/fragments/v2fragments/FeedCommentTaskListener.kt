/*
 * Acts when a task for one comment in the feed completes, either reporting the comment or removing
 * it from the feed. Which of the two is chosen only by the order of the constructor arguments,
 * which fixes the mode.
 */
package zentalio.kajabiapp.fragments.v2fragments

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

class FeedCommentTaskListener : OnTaskCompleteListener
{
  // 0 reports the comment and 1 removes it. It is set only by which constructor was used.
  val mode: Int
  val comment: CommunityComment
  val fragment: ParentFeedFragment

  // reports the comment
  constructor(fragment: ParentFeedFragment, comment: CommunityComment)
  {
    this.mode = 0
    this.comment = comment
    this.fragment = fragment
  }

  // removes the comment from the feed
  constructor(comment: CommunityComment, fragment: ParentFeedFragment)
  {
    this.mode = 1
    this.comment = comment
    this.fragment = fragment
  }

  override fun onTaskComplete(o: Any?, i: Int)
  {
    if (mode == 0)
    {
      fragment.feedAndCommentsViewModel.reportComment(fragment.reportCallback(), SelectedSiteSingleton.getInstance().bearerToken, comment)
    } else
    {
      // The comment is tagged with the selected site and the fragment's product before removal, so
      // it is matched against the current feed.
      comment.siteId = SiteUtilities.getSelectedSiteId()
      comment.productId = fragment.productId
      fragment.removeCommentFromFeed(comment, false)
    }
  }
}
