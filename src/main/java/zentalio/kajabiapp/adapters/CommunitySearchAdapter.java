/*
 * Lists mixed search hits in rows built from CommunityPostsAdapter's holder. Each item is checked
 * by type: a post shows its title, body and postedLabel, while a comment shows commentLabel as its
 * title, its body and an empty meta line. Every row hides the menu and sends a tap through
 * AdapterClickDispatcher with the item and code 3. Callers fill items and searchQuery directly.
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
import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Community search hits, posts and comments mixed; the body of each is shown and a tap opens the
 * hit (7377). searchQuery is the text the results belong to.
 */
public class CommunitySearchAdapter extends ParentRecyclerAdapter {

    public List<CommunityParentObject> items = new ArrayList<>();
    public String searchQuery;

    public CommunitySearchAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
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
        CommunityParentObject item = items.get(position);
        if (item instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) item;
            holder.titleText.setText(post.getTitle());
            holder.collapsibleView.setText(post.getBody());
            holder.linkedCollapsibleView.setText(postedLabel);
        } else if (item instanceof CommunityComment) {
            CommunityComment comment = (CommunityComment) item;
            holder.titleText.setText(commentLabel);
            holder.collapsibleView.setText(comment.getBody());
            // Null clears a postedLabel that a post bound earlier to this recycled row may have
            // left.
            holder.linkedCollapsibleView.setText(null);
        }
        // Hidden on every bind because this adapter offers no per-hit menu.
        holder.menuAnchor.setVisibility(View.GONE);
        // The listener is rebuilt on each bind so it carries the hit now in this row.
        holder.rootView.setOnClickListener(new AdapterClickDispatcher(this, item, 3));
    }
}
