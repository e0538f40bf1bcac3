/*
 * Shows a post's comments in adapter_comment_row rows: the member name, the body, a likes count
 * and a reply label. Callers fill the public items list and notify the adapter themselves; nothing
 * here copies or sorts it. Taps are not handled here. They are wrapped in action and menu
 * listeners that receive this adapter, the bound comment and a fixed code. A nested attach-state
 * listener pauses an ExoPlayer when a view leaves the window.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Comments of a community post: author, text and likes. Tapping the likes toggles the like and
 * the menu offers edit, delete or report; each is reported to listener.
 */
public class CommunityCommentsAdapter extends ParentRecyclerAdapter {

    public List<CommunityComment> items = new ArrayList<>();

    public CommunityCommentsAdapter(Context context, OnTaskCompleteListener listener) {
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
        CommunityComment comment = items.get(position);
        // A comment with no member gets an empty title instead of a null-pointer failure, and the
        // empty text also clears a name left from a recycled row.
        holder.titleText.setText(comment.getMember() == null ? "" : comment.getMember().getName());
        holder.bodyText.setText(comment.getBody());
        // The singular label is used only when the count is exactly 1, so 0 and 2 both take
        // likesLabel, e.g. "0 " + likesLabel.
        holder.metaText.setText(comment.getLikesCount() + " " + (comment.getLikesCount() == 1 ? likeLabel : likesLabel));
        // Listeners are rebuilt on every bind so each one captures the comment now in this row,
        // not one bound before recycling. Code 0 here and code 2 below tell the likes tap from the
        // reply tap within the same listener class.
        holder.metaText.setOnClickListener(new CommunityCommentActionListener(this, comment, 0));
        // The menu listener is built only when the anchor is tapped and is run at once through
        // onTaskComplete(null, 0), receiving the holder, the member and the comment.
        holder.menuAnchor.setOnClickListener(v -> new CommunityCommentMenuListener(this, holder, comment.getMember(), comment).onTaskComplete(null, 0));
        holder.replyText.setText(R.string.reply);
        holder.replyText.setOnClickListener(new CommunityCommentActionListener(this, comment, 2));
    }

    /**
     * Caches the row's five views once per inflated row so binding does no lookups.
     */
    public static class AdapterHolderType1 extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleText;
        public final TextView bodyText;
        public final TextView metaText;
        public final ImageView menuAnchor;
        public final TextView replyText;

        public AdapterHolderType1(View itemView) {
            super(itemView);
            rootView = itemView;
            titleText = itemView.findViewById(R.id.adapter_comment_row_title_tv);
            bodyText = itemView.findViewById(R.id.adapter_comment_row_body_tv);
            metaText = itemView.findViewById(R.id.adapter_comment_row_meta_tv);
            menuAnchor = itemView.findViewById(R.id.adapter_comment_row_menu_iv);
            replyText = itemView.findViewById(R.id.adapter_comment_row_replies_tv);
        }
    }

    /**
     * Pauses a comment's embedded player once its row leaves the screen.
     */
    static class PlayerDetachListener implements View.OnAttachStateChangeListener {
        private final CommunityCommentsAdapter adapter;
        private final ExoPlayer player;

        PlayerDetachListener(CommunityCommentsAdapter adapter, ExoPlayer player) {
            this.adapter = adapter;
            this.player = player;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Only detaching is acted on; reattaching does not resume, so playback stays paused
            // until something else starts it.
            player.pause();
        }
    }
}
