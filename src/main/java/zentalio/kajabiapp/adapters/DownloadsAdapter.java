/*
 * Lists Post.DownloadObject entries by name, using CommunityPostsAdapter's row holder with the
 * body, meta and menu hidden. updateData swaps in a copy of the given list and redraws every row.
 * A tap hands the download to AdapterClickDispatcher with code 4.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/** A post's downloadable files by name; a tap asks the listener to download one (7356). */
public class DownloadsAdapter extends ParentRecyclerAdapter {

    public List<Post.DownloadObject> items = new ArrayList<>();

    public DownloadsAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
    }

    public void updateData(List<Post.DownloadObject> downloads) {
        // Copying means later edits to the caller's list do not change the rows until updateData
        // runs again; null gives an empty list.
        items = downloads == null ? new ArrayList<>() : new ArrayList<>(downloads);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityPostsAdapter.AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CommunityPostsAdapter.AdapterHolderType1 holder = (CommunityPostsAdapter.AdapterHolderType1) viewHolder;
        Post.DownloadObject download = items.get(position);
        holder.titleText.setText(download.getName());
        // These are hidden on every bind because the shared holder itself only hides the reply
        // label.
        holder.collapsibleView.setVisibility(View.GONE);
        holder.linkedCollapsibleView.setVisibility(View.GONE);
        holder.menuAnchor.setVisibility(View.GONE);
        holder.rootView.setOnClickListener(new AdapterClickDispatcher(this, download, 4));
    }
}
