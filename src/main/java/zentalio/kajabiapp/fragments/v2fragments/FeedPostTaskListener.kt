/*
 * Acts when a task for one post in the feed completes, either reporting the post or removing it
 * from the feed. The order of the constructor arguments alone fixes the mode.
 */
package zentalio.kajabiapp.fragments.v2fragments

import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

class FeedPostTaskListener : OnTaskCompleteListener
{
  // 0 reports the post and 1 removes it. It is set only by which constructor was used.
  val mode: Int
  val post: CommunityPost
  val fragment: ParentFeedFragment

  // reports the post
  constructor(fragment: ParentFeedFragment, post: CommunityPost)
  {
    this.mode = 0
    this.post = post
    this.fragment = fragment
  }

  // removes the post from the feed
  constructor(post: CommunityPost, fragment: ParentFeedFragment)
  {
    this.mode = 1
    this.post = post
    this.fragment = fragment
  }

  override fun onTaskComplete(o: Any?, i: Int)
  {
    if (mode == 0)
    {
      fragment.feedAndCommentsViewModel.reportPost(fragment.reportCallback(), SelectedSiteSingleton.getInstance().bearerToken, post)
    } else
    {
      // The post is stamped with the selected site and the fragment's product before it is
      // removed, changing the passed object in place.
      post.siteId = SiteUtilities.getSelectedSiteId()
      post.productId = fragment.productId
      fragment.removePostFromFeed(post, false)
    }
  }
}
