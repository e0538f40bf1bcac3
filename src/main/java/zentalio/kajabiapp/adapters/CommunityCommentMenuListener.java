/*
 * Shows a popup menu anchored on a community comment's menu view whenever onTaskComplete is
 * called; the object and taskId arguments are ignored. Which menu resource is used depends on
 * whether the stored member is the author. Item selections go to a CommentMenuClickListener built
 * with the same adapter and comment and mode 1.
 */
package zentalio.kajabiapp.adapters;

import androidx.appcompat.widget.PopupMenu;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class CommunityCommentMenuListener implements OnTaskCompleteListener {

    public final CommunityCommentsAdapter adapter;
    public final CommunityCommentsAdapter.AdapterHolderType1 holder;
    public final ForStaticClasses.Member member;
    public final CommunityComment comment;

    public CommunityCommentMenuListener(CommunityCommentsAdapter adapter, CommunityCommentsAdapter.AdapterHolderType1 holder, ForStaticClasses.Member m, CommunityComment c) {
        this.adapter = adapter;
        this.holder = holder;
        this.member = m;
        this.comment = c;
    }

    @Override
    public void onTaskComplete(Object object, int taskId) {
        // A new PopupMenu is built on every call, using the adapter's context and the holder's
        // menuAnchor.
        PopupMenu popup = new PopupMenu(this.adapter.context, this.holder.menuAnchor);
        if (this.member.isAuthor()) {
            popup.inflate(R.menu.community_menu_is_author);
        } else {
            popup.inflate(R.menu.community_post_menu_is_not_author);
        }
        popup.setOnMenuItemClickListener(new CommentMenuClickListener(this.adapter, this.comment, 1));
        popup.show();
    }
}
