/*
 * On click, opens a popup menu anchored on the post row's menuAnchor, choosing the author or
 * non-author menu resource from the stored member. Menu selections go to a
 * CommentMenuClickListener built with the adapter, the post and mode 2. Nothing is shown while the
 * adapter's pendingUpdate flag is set.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

public final class CommunityPostMenuListener implements View.OnClickListener {

    public final CommunityPostsAdapter adapter;
    public final CommunityPostsAdapter.AdapterHolderType1 holder;
    public final ForStaticClasses.Member member;
    public final CommunityPost post;

    public CommunityPostMenuListener(CommunityPostsAdapter adapter, CommunityPostsAdapter.AdapterHolderType1 holder, ForStaticClasses.Member m, CommunityPost p) {
        this.adapter = adapter;
        this.holder = holder;
        this.member = m;
        this.post = p;
    }

    @Override
    public void onClick(View v) {
        CommunityPostsAdapter cpa = this.adapter;
        // Unlike CommunityCommentMenuListener, this path checks pendingUpdate before it builds the
        // menu.
        if (cpa.pendingUpdate) return;
        PopupMenu popup = new PopupMenu(cpa.context, this.holder.menuAnchor);
        if (this.member.isAuthor()) {
            popup.inflate(R.menu.community_menu_is_author);
        } else {
            popup.inflate(R.menu.community_post_menu_is_not_author);
        }
        popup.setOnMenuItemClickListener(new CommentMenuClickListener(this.adapter, this.post, 2));
        popup.show();
    }
}
