/*
 * Turns clicks on a community comment's action views into listener calls, with the
 * CommunityComment itself as the payload. The type picks the task id: 0 gives 7394, 1 gives 7396,
 * 2 gives 7395, and anything else gives 7391. Every branch first drops the click while the
 * adapter's pendingUpdate flag is set.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;

public final class CommunityCommentActionListener implements View.OnClickListener {

    /**
     * Fixed at construction; all values outside 0 to 2 share the default task id.
     */
    public final int type;

    public final CommunityCommentsAdapter adapter;
    public final CommunityComment comment;

    public CommunityCommentActionListener(CommunityCommentsAdapter adapter, CommunityComment comment, int type) {
        this.type = type;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        ParentRecyclerAdapter adapter;
        switch (type) {
            case 0:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                adapter.listener.onTaskComplete(this.comment, 7394);
                break;
            case 1:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                adapter.listener.onTaskComplete(this.comment, 7396);
                break;
            case 2:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                adapter.listener.onTaskComplete(this.comment, 7395);
                break;
            default:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                adapter.listener.onTaskComplete(this.comment, 7391);
                break;
        }
    }
}
