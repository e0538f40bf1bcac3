/*
 * Forwards clicks on a PostsRecyclerAdapter row to its listener with the post. Type 0 sends task
 * id 7353 and any other type sends 7354. Nothing is sent while pendingUpdate is set or the
 * listener is null.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.Post;

public final class PostClickListener implements View.OnClickListener {

    public final int type;

    public final PostsRecyclerAdapter adapter;
    public final Post post;

    public PostClickListener(PostsRecyclerAdapter adapter, Post post, int type) {
        this.type = type;
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // Declared as the base adapter type because only pendingUpdate and listener are needed.
        ParentRecyclerAdapter adapter;
        switch (type) {
            case 0:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                if (adapter.listener != null) adapter.listener.onTaskComplete(this.post, 7353);
                break;
           default:
               adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                if (adapter.listener != null) adapter.listener.onTaskComplete(this.post, 7354);
                break;
        }
    }
}
