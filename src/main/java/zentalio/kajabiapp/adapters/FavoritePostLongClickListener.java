/*
 * Sends a long-pressed favorites post to the adapter's listener with task id 7372, without
 * checking pendingUpdate.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.Post;

public final class FavoritePostLongClickListener implements View.OnLongClickListener {

    public final FavoritesAdapter adapter;
    public final Post post;

    public FavoritePostLongClickListener(FavoritesAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.adapter.listener != null) this.adapter.listener.onTaskComplete(this.post, 7372);
        // Returning true consumes the long click, so the view's ordinary click listener does not
        // also fire for it.
        return true;
    }
}
