/*
 * Turns a tap on a comment's popup menu into a numeric task code sent to the listener of the
 * adapter that opened the menu. menuKind decides which adapter subclass `adapter` is cast to and
 * which item type boundItem is cast to, so both must match that kind or the cast throws
 * ClassCastException. Edit, delete and report each map to one code per kind. The bound item, which
 * may be null, is passed along unchanged.
 */
package zentalio.kajabiapp.adapters

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Comment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.interfaces.GetLongId

/**
 * Popup-menu click listener that reports edit, delete and report actions to the adapter's listener.
 */
class CommentMenuClickListener(
    val adapter: ParentRecyclerAdapter,
    /**
     * The item the menu was opened for.
     */
    val boundItem: GetLongId?,
    /**
     * 0 = CommentsAdapter, 1 = CommunityCommentsAdapter, 2 = CommunityPostsAdapter, otherwise RepliesAdapter
     */
    val menuKind: Int
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Returns true for any of the three comment actions and false for any other id, so the popup
     * does not treat that click as handled. In kinds 0 and 2, true is returned even when the
     * listener is null and nothing is reported.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (menuKind) {
            0 -> {
                // Kind 0 sends 7438 for edit, 7439 for delete and 7437 for report. Because of the
                // ?. call, a null listener makes the action do nothing, though the click still
                // counts as handled.
                val model = adapter as CommentsAdapter
                // The cast is to a nullable type, so a null boundItem gets through and reaches the
                // listener as null.
                val boundItem = this.boundItem as Comment?
                when {
                    item.itemId == R.id.action_edit_comment -> {
                        model.listener?.onTaskComplete(boundItem, 7438)
                        return true
                    }
                    item.itemId == R.id.action_delete_comment -> {
                        model.listener?.onTaskComplete(boundItem, 7439)
                        return true
                    }
                }
                if (item.itemId == R.id.action_report_comment) {
                    model.listener?.onTaskComplete(boundItem, 7437)
                    return true
                }
                return false
            }
            1 -> {
                // Kind 1 reports 7406 for edit, 7407 for delete and 7408 for report, the codes the
                // community listener reads. The listener must be non-null here, because !! throws
                // otherwise.
                val model = adapter as CommunityCommentsAdapter
                val boundItem = this.boundItem as CommunityComment?
                when {
                    item.itemId == R.id.action_edit_comment -> {
                        model.listener!!.onTaskComplete(boundItem, 7406)
                        return true
                    }
                    item.itemId == R.id.action_delete_comment -> {
                        model.listener!!.onTaskComplete(boundItem, 7407)
                        return true
                    }
                }
                if (item.itemId == R.id.action_report_comment) {
                    model.listener!!.onTaskComplete(boundItem, 7408)
                    return true
                }
                return false
            }
            2 -> {
                // Kind 2 reports 7402 for edit, 7403 for delete and 7404 for report.
                val model = adapter as CommunityPostsAdapter
                // A single when on itemId covers all three actions here, so any other id falls to
                // the else branch and returns false.
                val boundItem = this.boundItem as CommunityPost?
                when (item.itemId) {
                    R.id.action_delete_comment -> {
                        model.listener?.onTaskComplete(boundItem, 7403)
                        return true
                    }
                    R.id.action_edit_comment -> {
                        model.listener?.onTaskComplete(boundItem, 7402)
                        return true
                    }
                    R.id.action_report_comment -> {
                        model.listener?.onTaskComplete(boundItem, 7404)
                        return true
                    }
                    else -> return false
                }
            }
            else -> {  // RepliesAdapter
                // The fallback kind reuses kind 0's codes 7438, 7439 and 7437. Unlike kind 0, it
                // throws NullPointerException from !! when the replies adapter has no listener.
                val model = adapter as RepliesAdapter
                val boundItem = this.boundItem as Comment?
                when {
                    item.itemId == R.id.action_edit_comment -> {
                        model.listener!!.onTaskComplete(boundItem, 7438)
                        return true
                    }
                    item.itemId == R.id.action_delete_comment -> {
                        model.listener!!.onTaskComplete(boundItem, 7439)
                        return true
                    }
                }
                if (item.itemId == R.id.action_report_comment) {
                    model.listener!!.onTaskComplete(boundItem, 7437)
                    return true
                }
                return false
            }
        }
    }
}
