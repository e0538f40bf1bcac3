/*
 * Binds Post objects into CommunityPostsAdapter's row holder. Each row shows the title (or the
 * header text for header rows), the description, the category title on the meta line, and an icon
 * chosen by the parent's getPostIcon. The row and the icon both get a PostClickListener with the
 * post, code 0 for the row and 1 for the icon. clear empties the list and redraws.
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
 * Lesson search results: title and description of each post with its state icon. A tap on the row
 * opens the post (7353), a tap on the icon row (meta) reports 7354.
 */
public class PostsRecyclerAdapter extends ParentRecyclerAdapter {

    public List<Post> posts = new ArrayList<>();

    public PostsRecyclerAdapter(Context context, int accentColor, OnTaskCompleteListener listener) {
        super(context, accentColor, listener);
    }

    public void clear() {
        // Assigning a new list, rather than calling posts.clear(), leaves any list object a caller
        // still holds with its old contents.
        posts = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityPostsAdapter.AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CommunityPostsAdapter.AdapterHolderType1 holder = (CommunityPostsAdapter.AdapterHolderType1) viewHolder;
        Post post = posts.get(position);
        // Header rows take the header text as their title but still bind the description, category
        // and icon like any post.
        holder.titleText.setText(post.isTitleHeader() ? post.getTitleHeaderText() : post.getTitle());
        holder.collapsibleView.setText(post.getDescription());
        holder.linkedCollapsibleView.setText(post.getCategoryTitle());
        holder.menuAnchor.setImageDrawable(getPostIcon(post));
        holder.rootView.setOnClickListener(new PostClickListener(this, post, 0));
        holder.menuAnchor.setOnClickListener(new PostClickListener(this, post, 1));
    }
}
