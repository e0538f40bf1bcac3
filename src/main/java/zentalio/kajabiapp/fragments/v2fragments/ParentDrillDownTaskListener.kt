/*
 * Handles the different completion callbacks of the community drill-down screen, with the mode
 * picking which one. The callbacks cover restoring the comment view, refreshing content, showing
 * messages, reporting the current post, and loading the post and comment pair the screen displays.
 */
package zentalio.kajabiapp.fragments.v2fragments

import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.misc.MultiplePNObjectsPojo
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

// mode selects which completion callback of the drill-down screen this instance handles
class ParentDrillDownTaskListener(val fragment: ParentCommunityDrillDownFragment, val mode: Int) : OnTaskCompleteListener
{
  override fun onTaskComplete(o: Any?, i: Int)
  {
    when (mode)
    {
      0 ->
      {
        // The comment box hint is reset, and the current comment is shown again if there is one.
        fragment.floatingETListener?.setHint(R.string.add_a_comment)
        fragment.currentComment?.let { fragment.showComment(it) }
      }
      1 ->
      {
        fragment.refreshContent()
      }
      2 ->
      {
        // A toast appears only for this one result code, and o must then be a String.
        if (i == 7456) fragment.showToastMessage(o as String)
      }
      3 ->
      {
        // Nothing is reported when there is no current post. Otherwise the post is prepared and
        // then reported.
        fragment.currentPost?.let {
          fragment.prepareCommunityObject(it)
          fragment.feedAndCommentsViewModel.reportPost(fragment.reportCallback(), SelectedSiteSingleton.getInstance().bearerToken, fragment.currentPost)
        }
      }
      4 ->
      {
        val bothCommunityItems: MultiplePNObjectsPojo? = o as MultiplePNObjectsPojo?
        if (bothCommunityItems == null)
        {
          fragment.showToastMessage(fragment.localContext.getString(R.string.unknown_error))
          fragment.navigateBack()
        } else
        {
          // Both fields are set before the check, so on failure they keep the loaded values while
          // the screen navigates back.
          fragment.currentPost = bothCommunityItems.communityPost
          fragment.currentComment = bothCommunityItems.communityComment
          // The screen needs a positive post id. Zero or less shows the unknown error and leaves,
          // just as a null result does.
          if (fragment.currentPostId() <= 0)
          {
            fragment.showToastMessage(fragment.localContext.getString(R.string.unknown_error))
            fragment.navigateBack()
          } else
          {
            fragment.populateViews()
          }
        }
      }
      else ->
      {
        // Any mode not listed falls back to the same result-code toast as mode 2.
        if (i == 7456) fragment.showToastMessage(o as String)
      }
    }
  }
}
