package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Community feed: title, body and counts of each post. A tap on the title opens the post, on the
 * counts likes it, and the menu offers edit, delete or report; collapsed bodies stay collapsed
 * while their positions are in collapsedPositions.
 */
public class CommunityPostsAdapter extends ParentRecyclerAdapter {

    public List<CommunityPost> items = new ArrayList<>();
    public final HashSet<Integer> collapsedPositions = new HashSet<>();

    public CommunityPostsAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdapterHolderType1 holder = (AdapterHolderType1) viewHolder;
        CommunityPost post = items.get(position);
        holder.titleText.setText(post.getTitle());
        holder.collapsibleView.setText(post.getBody());
        holder.linkedCollapsibleView.setText(post.getLikesCount() + " " + (post.getLikesCount() == 1 ? likeLabel : likesLabel)
                + "  " + post.getCommentsCount() + " " + (post.getCommentsCount() == 1 ? commentLabel : commentsLabel));
        int visibility = collapsedPositions.contains(position) ? View.GONE : View.VISIBLE;
        holder.collapsibleView.setVisibility(visibility);
        holder.linkedCollapsibleView.setVisibility(visibility);
        holder.titleText.setOnClickListener(new CommunityPostActionListener(this, post, 0));
        holder.linkedCollapsibleView.setOnClickListener(new CommunityPostActionListener(this, post, 1));
        holder.rootView.setOnLongClickListener(v -> {
            new PostExpandToggleListener(this, true, holder, holder.getBindingAdapterPosition()).onClick(v);
            return true;
        });
        holder.menuAnchor.setOnClickListener(new CommunityPostMenuListener(this, holder, post.getMember(), post));
    }

    public static class AdapterHolderType1 extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleText;
        public final TextView collapsibleView;
        public final TextView linkedCollapsibleView;
        public final ImageView menuAnchor;

        public AdapterHolderType1(View itemView) {
            super(itemView);
            rootView = itemView;
            titleText = itemView.findViewById(R.id.adapter_comment_row_title_tv);
            collapsibleView = itemView.findViewById(R.id.adapter_comment_row_body_tv);
            linkedCollapsibleView = itemView.findViewById(R.id.adapter_comment_row_meta_tv);
            menuAnchor = itemView.findViewById(R.id.adapter_comment_row_menu_iv);
            itemView.findViewById(R.id.adapter_comment_row_replies_tv).setVisibility(View.GONE);
        }
    }
}
