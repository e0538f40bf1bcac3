/*
 * Shows one row per Comment in comments, with the body, a like count and, when there are replies,
 * a toggle over a hidden list of reply bodies. Tapping the menu icon runs a CommentOptionsListener
 * at once, and tapping the toggle hands the row to a SettingsEmailOrCommentClickListener with mode
 * 5. Context, inflater and the count labels come from ParentRecyclerAdapter.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Comments of a lesson, each with its replies folded under a "replies" toggle and an options
 * menu (edit, delete, report) reported to listener.
 */
public class CommentsAdapter extends ParentRecyclerAdapter {

    /** Where a new comment goes: under parentCommentId, answering replyToCommentId. */
    public static class AddNewCommentObject {
        public long parentCommentId;
        public long replyToCommentId;
    }

    /**
     * Read directly by getItemCount; callers that change it must notify the adapter themselves.
     */
    public List<Comment> comments = new ArrayList<>();

    public CommentsAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the same row holder.
        return new AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdapterHolderType1 holder = (AdapterHolderType1) viewHolder;
        Comment comment = comments.get(position);
        // The title view is hidden on every comment row.
        holder.titleText.setVisibility(View.GONE);
        holder.bodyText.setText(comment.getBody());
        // Exactly one like takes likeLabel; 0 gives "0 " plus likesLabel, and 3 gives "3 " plus
        // likesLabel.
        holder.metaText.setText(comment.getLikesCount() + " " + (comment.getLikesCount() == 1 ? likeLabel : likesLabel));
        // The listener is built and run on each tap with false and the tapped comment, passing
        // null as result and 0 as code.
        holder.menuAnchorView.setOnClickListener(v -> new CommentOptionsListener(this, holder, false, comment).onTaskComplete(null, 0));
        // Holders are recycled, so reply views from the previously bound comment are removed
        // before new ones are added.
        holder.repliesContainer.removeAllViews();
        List<Comment> replies = comment.getReplies();
        // A null reply list is treated like an empty one: both reply views are hidden and binding
        // stops here.
        if (replies == null || replies.isEmpty()) {
            holder.repliesToggleText.setVisibility(View.GONE);
            holder.repliesContainer.setVisibility(View.GONE);
            return;
        }
        for (Comment reply : replies) {
            TextView replyText = new TextView(context);
            replyText.setText(reply.getBody());
            holder.repliesContainer.addView(replyText);
        }
        // Two replies give "2 " plus repliesLabel; one gives "1 " plus replyLabel.
        String label = replies.size() + " " + (replies.size() == 1 ? replyLabel : repliesLabel);
        // The list starts collapsed on every bind, so an expanded state never carries over to a
        // recycled row.
        holder.repliesContainer.setVisibility(View.GONE);
        holder.repliesToggleText.setVisibility(View.VISIBLE);
        holder.repliesToggleText.setText(label);
        holder.repliesToggleText.setOnClickListener(new SettingsEmailOrCommentClickListener(this, holder, label, 5));
    }

    /**
     * Holds the six views of a comment row, found once per inflation.
     */
    public static class AdapterHolderType1 extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView bodyText;
        public final TextView metaText;
        public final ImageView menuAnchorView;
        public final AppCompatTextView repliesToggleText;
        public final LinearLayout repliesContainer;

        public AdapterHolderType1(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.adapter_comment_row_title_tv);
            bodyText = itemView.findViewById(R.id.adapter_comment_row_body_tv);
            metaText = itemView.findViewById(R.id.adapter_comment_row_meta_tv);
            menuAnchorView = itemView.findViewById(R.id.adapter_comment_row_menu_iv);
            repliesToggleText = itemView.findViewById(R.id.adapter_comment_row_replies_tv);
            repliesContainer = itemView.findViewById(R.id.adapter_comment_row_replies_ll);
        }
    }
}
