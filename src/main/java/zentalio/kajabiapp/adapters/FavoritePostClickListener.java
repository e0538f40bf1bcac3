/*
 * Sends clicks on a favorites row to the FavoritesAdapter's listener with the post as payload.
 * Type 0 sends 7371, type 1 sends 7373, and any other type sends 7354. Each branch does nothing
 * while pendingUpdate is set or the listener is null.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.Post;

public final class FavoritePostClickListener implements View.OnClickListener {

    public final int type;

    public final FavoritesAdapter adapter;
    public final Post post;

    public FavoritePostClickListener(FavoritesAdapter adapter, Post post, int type) {
        this.type = type;
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        ParentRecyclerAdapter parentRecyclerAdapter;
        switch (type) {
            case 0:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if (parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7371);
                break;
            case 1:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                if (parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7373);
                break;
            default:
                parentRecyclerAdapter = this.adapter;
                if (parentRecyclerAdapter.pendingUpdate) break;
                // 7354 is also the id PostClickListener sends for its default type, so the
                // listener receives that id from both adapters.
                if (parentRecyclerAdapter.listener != null) parentRecyclerAdapter.listener.onTaskComplete(this.post, 7354);
                break;
        }
    }
}
