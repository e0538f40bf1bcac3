/*
 * Sends popup menu choices for a community item to the matching fragment action. The mode sets
 * whether the item is treated as a comment or a post, and the same three menu ids mean edit,
 * delete and report for both. It returns true when an item was handled and false otherwise, so
 * unknown items are left for other handlers.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.CommunityParentObject
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost

// mode 0 handles the menu of a comment, any other mode the menu of a post
class CommunityMenuItemClickListener(val fragment: ParentCommunityDrillDownFragment, val parentObject: CommunityParentObject, val mode: Int) : PopupMenu.OnMenuItemClickListener
{
  override fun onMenuItemClick(item: MenuItem): Boolean
  {
    if (mode == 0)
    {
      // If mode 0 is given a post, this cast throws a ClassCastException, so the mode must match
      // the object's type.
      val comment = parentObject as CommunityComment?
      when
      {
        item.itemId == R.id.action_edit_comment -> fragment.editComment(comment)
        item.itemId == R.id.action_delete_comment -> fragment.deleteComment(comment)
        item.itemId == R.id.action_report_comment -> fragment.reportComment(comment)
        else -> return false
      }
    } else
    {
      val post = parentObject as CommunityPost?
      when
      {
        // Post menus reuse the comment action ids, so one menu resource can serve both kinds of
        // item.
        item.itemId == R.id.action_edit_comment -> fragment.editPost(post)
        item.itemId == R.id.action_delete_comment -> fragment.deletePost(post)
        item.itemId == R.id.action_report_comment -> fragment.reportPost(post)
        else -> return false
      }
    }
    return true
  }
}
