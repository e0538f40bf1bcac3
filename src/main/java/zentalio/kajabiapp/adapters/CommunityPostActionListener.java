/*
 * Routes clicks on a community post's action views to the CommunityPostsAdapter's listener,
 * sending the post with a task id chosen by type. Every branch sends only when the listener is
 * non-null. Types other than 0 also drop the click while pendingUpdate is set.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

public final class CommunityPostActionListener implements View.OnClickListener {

    public final int type;

    public final CommunityPostsAdapter adapter;
    public final CommunityPost post;

    public CommunityPostActionListener(CommunityPostsAdapter adapter, CommunityPost post, int type) {
        this.type = type;
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // Declared once so each branch reads pendingUpdate and listener through the base adapter
        // type.
        ParentRecyclerAdapter parentRecyclerAdapter;
        switch (type) {
            case 0:
                CommunityPostsAdapter communityPostsAdapter = this.adapter;
                // Type 0 sends 7393 without consulting pendingUpdate, so it still fires while an
                // update is pending.
                if (communityPostsAdapter.listener != null) {
                    communityPostsAdapter.listener.onTaskComplete(this.post, 7393);
                    break;
                }
                break;
            case 1:
                // Types 1 to 4 send 7398, 7402, 7399 and 7400, so the ids do not follow the order
                // of the types; every other type value sends 7401.
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if(parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7398);
                break;
            case 2:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if(parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7402);
                break;
            case 3:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if(parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7399);
                break;
            case 4:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if(parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7400);
                break;
            default:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if(parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7401);
                break;
        }
    }
}
