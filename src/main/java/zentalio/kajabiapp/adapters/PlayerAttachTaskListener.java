/*
 * Task callback for a community comment row or post row: type 0 treats the adapter and holder as
 * CommunityCommentsAdapter types, and any other type treats them as CommunityPostsAdapter types.
 * Task id 7456 is passed straight through to the adapter's listener along with its object. Task id
 * 7447 carries an ExoPlayer, and a PlayerDetachListener holding the adapter and that player is
 * added to the row's rootView as an attach-state listener. Any other task id is ignored.
 */
package zentalio.kajabiapp.adapters;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class PlayerAttachTaskListener implements OnTaskCompleteListener {

    public final int type;

    public final RecyclerView.ViewHolder holder;
    public final ParentRecyclerAdapter adapter;

    public PlayerAttachTaskListener(ParentRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTaskComplete(Object object, int taskId) {
        switch (type) {
            case 0:
                // The casts run on every call, so the adapter and holder given to the constructor
                // must match the type.
                CommunityCommentsAdapter adapter0 = (CommunityCommentsAdapter) this.adapter;
                CommunityCommentsAdapter.AdapterHolderType1 holder0 = (CommunityCommentsAdapter.AdapterHolderType1) this.holder;

                if (taskId == 7456) {
                    adapter0.listener.onTaskComplete(object, taskId);
                    break;
                }
                if (taskId == 7447) {
                    // If the object is not an ExoPlayer, including when it is null, nothing is
                    // registered.
                    ExoPlayer player = object instanceof ExoPlayer ? (ExoPlayer) object : null;
                    if (player != null) {
                        // A new listener is added on each 7447 callback, and nothing here removes
                        // earlier ones from the rootView.
                        holder0.rootView.addOnAttachStateChangeListener(new CommunityCommentsAdapter.PlayerDetachListener(adapter0, player));
                        break;
                    }
                    break;
                }
                break;
            default:
                CommunityPostsAdapter adapter1 = (CommunityPostsAdapter) this.adapter;
                CommunityPostsAdapter.AdapterHolderType1 holder1 = (CommunityPostsAdapter.AdapterHolderType1) this.holder;

                if (taskId == 7456) {
                    // The posts branch checks the listener for null before forwarding; a null
                    // listener drops the 7456 callback.
                    if (adapter1.listener != null) {
                        adapter1.listener.onTaskComplete(object, taskId);
                        break;
                    }
                    break;
                } else {
                    ExoPlayer player;
                    if (taskId == 7447) {
                        player = object instanceof ExoPlayer ? (ExoPlayer) object : null;
                        if (player != null) {
                            holder1.rootView.addOnAttachStateChangeListener(new CommunityPostsAdapter.PlayerDetachListener(adapter1, player));
                            break;
                        }
                        break;
                    }
                    break;
                }
        }
    }
}
