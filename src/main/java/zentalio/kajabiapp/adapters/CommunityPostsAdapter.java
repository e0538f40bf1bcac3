/*
 * Backs the community feed: each CommunityPost fills a title, a body, a likes-and-comments line
 * and a comment label inside adapter_comment_row. The public posts list is the data, and
 * getPostIndex, updatePost, updateCommentInPost, addPost and onPostRemoved edit it by id or
 * position and send the matching notify call. collapsedPositions holds adapter positions whose
 * body, counts and comment label are hidden, so any edit that moves rows has to keep it aligned.
 * Row taps are wrapped in action, menu and expand-toggle listeners that receive this adapter and
 * the bound post.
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
import java.util.HashSet;
import java.util.List;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.interfaces.AnchoredExoplayersLink;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Community feed: title, body and counts of each post. A tap on the title opens the post, on the
 * counts likes it, and the menu offers edit, delete or report; collapsed bodies stay collapsed
 * while their positions are in collapsedPositions.
 */
public class CommunityPostsAdapter extends ParentRecyclerAdapter {

    public List<CommunityPost> posts = new ArrayList<>();
    /**
     * Keys are positions, not post ids, so they go stale whenever rows shift; addPost and
     * onPostRemoved rebuild the set for that reason.
     */
    public final HashSet<Integer> collapsedPositions = new HashSet<>();

    public boolean isLoading;
    /** Rows with video attach their players through this link. */
    public AnchoredExoplayersLink playersLink;

    public CommunityPostsAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
    }

    /**
     * Only accentColor and listener reach the parent. placeholderHeight becomes the inherited
     * thumbnailHeight and playersLink is kept on this adapter.
     */
    public CommunityPostsAdapter(Context context, int accentColor, OnTaskCompleteListener listener, int screenWidth,
                                 int screenHeight, int placeholderHeight, AnchoredExoplayersLink playersLink,
                                 SiteIdUseCase siteIdUseCase) {
        super(context, accentColor, listener);
        this.thumbnailHeight = placeholderHeight;
        this.playersLink = playersLink;
    }

    /** Position of the post with this id, -1 when it is not listed. */
    public int getPostIndex(long postId) {
        // A linear scan that returns the first match, skipping null entries instead of throwing.
        // For example, with ids [5, null, 9], searching for 9 returns 2.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i) != null && posts.get(i).getId() == postId) return i;
        }
        return -1;
    }

    public CommunityPost getPostAt(int index) {
        return index >= 0 && index < posts.size() ? posts.get(index) : null;
    }

    public void updatePost(int index, CommunityPost post) {
        // An out-of-range index, including the -1 from getPostIndex, returns quietly without a
        // notify.
        if (index < 0 || index >= posts.size()) return;
        posts.set(index, post);
        notifyItemChanged(index);
    }

    /** Replaces the post's row by id, or does nothing when it is not listed. */
    public void updateItem(CommunityPost post) {
        updatePost(getPostIndex(post.getId()), post);
    }

    /** Puts the comment into the post's recent comments, replacing the one with the same id. */
    public void updateCommentInPost(int index, CommunityPost post, CommunityComment comment) {
        // Works on a copy so the post's old list is not changed in place; a null list starts out
        // empty.
        List<CommunityComment> recent = post.getRecentComments() == null ? new ArrayList<>() : new ArrayList<>(post.getRecentComments());
        int at = -1;
        for (int i = 0; i < recent.size(); i++) {
            // There is no break, so when ids repeat the last match wins. For example, with ids [4,
            // 7, 7] and comment 7, index 2 is replaced.
            if (recent.get(i) != null && recent.get(i).getId() == comment.getId()) at = i;
        }
        if (at >= 0) recent.set(at, comment); else recent.add(comment);
        // The post object is changed even when index is out of range; only the row update is
        // skipped in that case.
        post.setRecentComments(recent);
        updatePost(index, post);
    }

    /** New posts go on top; a post already listed is replaced in place. */
    public void addPost(CommunityPost post) {
        int index = getPostIndex(post.getId());
        if (index >= 0) {
            updatePost(index, post);
            return;
        }
        posts.add(0, post);
        // Inserting at 0 moves every row down by one, so the old positions would point at the
        // wrong posts. Clearing the set shows every row expanded instead of shifting the
        // positions.
        collapsedPositions.clear();
        notifyItemInserted(0);
    }

    /** Collapsed rows below the removed one move up by one. */
    public void onPostRemoved(int index) {
        // Example: collapsed {1, 3, 5} and removing 3 gives 1 kept, 3 dropped and 5 moved to 4, so
        // the result is {1, 4}.
        HashSet<Integer> shifted = new HashSet<>();
        for (Integer position : collapsedPositions) {
            if (position < index) shifted.add(position);
            else if (position > index) shifted.add(position - 1);
        }
        collapsedPositions.clear();
        collapsedPositions.addAll(shifted);
        // Because the set is rebuilt first, it already matches the post-removal positions when
        // removePosition is called.
        removePosition(index);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdapterHolderType1 holder = (AdapterHolderType1) viewHolder;
        CommunityPost post = posts.get(position);
        holder.titleText.setText(post.getTitle());
        holder.collapsibleView.setText(post.getBody());
        // Each count takes its singular label only at exactly 1. For example, 1 like and 0
        // comments reads "1 " + likeLabel + "  0 " + commentsLabel.
        holder.linkedCollapsibleView.setText(post.getLikesCount() + " " + (post.getLikesCount() == 1 ? likeLabel : likesLabel)
                + "  " + post.getCommentsCount() + " " + (post.getCommentsCount() == 1 ? commentLabel : commentsLabel));
        // One visibility drives the body, the counts and the comment label so they hide and show
        // together. It is set on every bind because a recycled row keeps its last state.
        int visibility = collapsedPositions.contains(position) ? View.GONE : View.VISIBLE;
        holder.collapsibleView.setVisibility(visibility);
        holder.linkedCollapsibleView.setVisibility(visibility);
        // Codes 0, 1, 5 and 3 tell apart the title, counts, body and comment-label taps, which all
        // go through CommunityPostActionListener.
        holder.titleText.setOnClickListener(new CommunityPostActionListener(this, post, 0));
        holder.linkedCollapsibleView.setOnClickListener(new CommunityPostActionListener(this, post, 1));
        // The body opens the post with its comments; the row's last line comments on it.
        holder.collapsibleView.setOnClickListener(new CommunityPostActionListener(this, post, 5));
        // The holder does not keep this view, so it is looked up on each bind. Its visibility here
        // overrides the holder constructor, which hides it.
        TextView commentText = holder.rootView.findViewById(R.id.adapter_comment_row_replies_tv);
        commentText.setVisibility(visibility);
        commentText.setText(R.string.comment);
        commentText.setOnClickListener(new CommunityPostActionListener(this, post, 3));
        // The position is read when the press happens, through getBindingAdapterPosition, rather
        // than captured at bind, so it stays correct after inserts or removals. Returning true
        // consumes the press so no click follows.
        holder.rootView.setOnLongClickListener(v -> {
            new PostExpandToggleListener(this, true, holder, holder.getBindingAdapterPosition()).onClick(v);
            return true;
        });
        holder.menuAnchor.setOnClickListener(new CommunityPostMenuListener(this, holder, post.getMember(), post));
    }

    /**
     * Several adapters reuse this holder. Its constructor hides the reply label once, so those
     * rows show no reply label unless their bind sets it visible again, as this adapter's bind
     * does.
     */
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

    /**
     * Pauses a post's embedded player once its row leaves the screen.
     */
    static class PlayerDetachListener implements View.OnAttachStateChangeListener {
        private final CommunityPostsAdapter adapter;
        private final ExoPlayer player;

        PlayerDetachListener(CommunityPostsAdapter adapter, ExoPlayer player) {
            this.adapter = adapter;
            this.player = player;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Pausing happens on detach only; nothing here resumes the player.
            player.pause();
        }
    }
}
