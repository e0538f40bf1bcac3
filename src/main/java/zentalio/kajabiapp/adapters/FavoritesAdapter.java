/*
 * Shows a flat list of Post entries where some are header rows, marked by isTitleHeader, and the
 * rest are posts. setItems installs the list, hands a copy to replaceIdMap and redraws all rows.
 * Header rows show their header text and subtext with no menu and no row listeners. Post rows show
 * the title, description and a heart, and are wired to FavoritePostClickListener (code 0 for the
 * row, 1 for the heart) and FavoritePostLongClickListener.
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

/**
 * Favorite posts grouped under their category headers. A tap opens the post (7371), the heart
 * unfavorites it (7373), a long press asks to unfavorite (7372); headers are not clickable.
 */
public class FavoritesAdapter extends ParentRecyclerAdapter {

    private List<Post> items = new ArrayList<>();

    public FavoritesAdapter(Context context, int accentColor, OnTaskCompleteListener listener) {
        super(context, accentColor, listener);
    }

    public List<Post> getItems() {
        return items;
    }

    public void setItems(List<Post> items) {
        // Only replaceIdMap gets a copy; the list itself is kept as passed, so getItems returns
        // the caller's own list and later edits to it show on the next bind.
        this.items = items == null ? new ArrayList<>() : items;
        replaceIdMap(new ArrayList<>(this.items));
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
        Post post = items.get(position);
        boolean header = post.isTitleHeader();
        holder.titleText.setText(header ? post.getTitleHeaderText() : post.getTitle());
        holder.collapsibleView.setText(header ? post.getTitleHeaderSubText() : post.getDescription());
        holder.linkedCollapsibleView.setVisibility(View.GONE);
        holder.menuAnchor.setVisibility(header ? View.GONE : View.VISIBLE);
        // The same selected-heart drawable is set for every row; header rows hide it.
        holder.menuAnchor.setImageDrawable(heartSelectedIcon);
        // Headers get null listeners to drop any that a recycled post row left behind.
        holder.rootView.setOnClickListener(header ? null : new FavoritePostClickListener(this, post, 0));
        holder.rootView.setOnLongClickListener(header ? null : new FavoritePostLongClickListener(this, post));
        holder.menuAnchor.setOnClickListener(new FavoritePostClickListener(this, post, 1));
    }
}
