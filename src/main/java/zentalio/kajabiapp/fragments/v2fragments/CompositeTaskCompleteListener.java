/*
 * Handles the completion callback of three unrelated tasks, using the variant to decide what its
 * three untyped constructor arguments hold. Variant 0 shows a popup menu for a community comment.
 * Variant 1 opens a favorited post once its reload returns. Any other variant stores a fetched
 * post or comment in a shared pojo and reports once two fetches have completed. Each branch casts
 * target, data and extra to fixed types, so pairing a variant with the wrong objects throws
 * ClassCastException when the callback runs, not at construction.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import androidx.appcompat.widget.PopupMenu;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.misc.MultiplePNObjectsPojo;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.fragments.v3fragments.interfaces.FragmentTypes;
import zentalio.kajabiapp.fragments.v3fragments.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.interfaces.CurrentPostListener;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel;

public final class CompositeTaskCompleteListener implements OnTaskCompleteListener {
    /**
     * Picks the branch in onTaskComplete and so also fixes which types target, data and extra must
     * be.
     */
    public final int variant;
    public final Object target;
    public final Object data;
    public final Object extra;

    public CompositeTaskCompleteListener(Object target, int variant, Object data, Object extra) {
        this.variant = variant;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override // zentalio.kajabiapp.utilities.OnTaskCompleteListener
    public final void onTaskComplete(Object result, int code) {
        Post loadedPost;
        int variant = this.variant;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (variant) {
            case 0:
                // This branch ignores both result and code, so the menu appears on every
                // completion, whatever the task reported.
                ParentCommunityDrillDownFragment parentCommunityDrillDownFragment = (ParentCommunityDrillDownFragment) target;
                ForStaticClasses.Member member = (ForStaticClasses.Member) data;
                CommunityComment communityComment = (CommunityComment) extra;
                PopupMenu popupMenu = new PopupMenu(parentCommunityDrillDownFragment.context, parentCommunityDrillDownFragment.getMenuAnchorView());
                // Authors and non-authors get different menu resources, so the set of items the
                // menu listener can receive depends on this check.
                if (member.isAuthor()) {
                    popupMenu.inflate(R.menu.community_menu_is_author);
                } else {
                    popupMenu.inflate(R.menu.community_post_menu_is_not_author);
                }
                // The menu listener is handed the comment captured here, so a chosen item acts on
                // that comment.
                popupMenu.setOnMenuItemClickListener(new CommunityMenuItemClickListener(parentCommunityDrillDownFragment, communityComment, 0));
                popupMenu.show();
                return;
            case 1:
                zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment favoritesFragment = (zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment) target;
                Post favoritePost = (Post) data;
                NavigateToFragmentListener navigateToFragmentListener = (NavigateToFragmentListener) extra;
                DialogUtilitiesLink dialogUtilitiesLink = favoritesFragment.dialogUtilitiesLink;
                if (dialogUtilitiesLink != null) {
                    // Runs before the result is checked, so the progress state is reset on every
                    // completion, successful or not.
                    dialogUtilitiesLink.showProgressDialog(false);
                }
                // Only code 7450 treats result as a Post. Any other code, or a null result, keeps
                // the originally favorited post. For example, a failed reload still opens the
                // cached copy if that copy is unlocked.
                if (code == 7450) {
                    loadedPost = (Post) result;
                } else {
                    loadedPost = null;
                }
                if (loadedPost != null) {
                    favoritePost = loadedPost;
                }
                PublishedState state = favoritePost.getState();
                PublishedState categoryPublishedStatus = favoritePost.getCategoryPublishedStatus();
                // A missing state on either the post or its category counts as published, so posts
                // lacking these fields are not blocked by them.
                if (state == null) {
                    state = PublishedState.published;
                }
                if (categoryPublishedStatus == null) {
                    categoryPublishedStatus = PublishedState.published;
                }
                // Only open posts that are neither dripped nor locked
                if (state != PublishedState.dripped && state != PublishedState.locked && categoryPublishedStatus != PublishedState.dripped && categoryPublishedStatus != PublishedState.locked && favoritePost.getLocked_by() == null) {
                    // Set before navigation is requested. If this listener is null, navigation
                    // still proceeds without setting the current post.
                    CurrentPostListener currentPostListener = favoritesFragment.currentPostListener;
                    if (currentPostListener != null) {
                        currentPostListener.setCurrentPost(favoritePost);
                    }
                    navigateToFragmentListener.navigateToFragmentType(FragmentTypes.PostFragment);
                    return;
                }
                // A dripped, locked or locked_by post ends here silently, with no message and no
                // navigation.
                return;
            default:
                MultiplePNObjectsPojo multiplePNObjectsPojo = (MultiplePNObjectsPojo) target;
                FeedAndCommentsViewModel feedAndCommentsViewModel = (FeedAndCommentsViewModel) data;
                OnTaskCompleteListener onTaskCompleteListener = (OnTaskCompleteListener) extra;
                // Code 7418 carries a CommunityPost and 7419 a CommunityComment. Any other code
                // stores nothing but still counts as a completed fetch below.
                if (code != 7418) {
                    if (code == 7419) {
                        CommunityComment comment = (CommunityComment) result;
                        multiplePNObjectsPojo.communityComment = comment;
                        if (comment != null) {
                            // The id is copied only for a non-null comment, so a null result
                            // leaves communityCommentId as it was.
                            multiplePNObjectsPojo.communityCommentId = comment.getId();
                        }
                    }
                } else {
                    CommunityPost communityPost = (CommunityPost) result;
                    multiplePNObjectsPojo.communityPost = communityPost;
                    if (communityPost != null) {
                        multiplePNObjectsPojo.communityPostId = communityPost.getId();
                    }
                }
                // Report once both the post and the comment fetches have completed
                int fetchCount = feedAndCommentsViewModel.completedFetchCount + 1;
                // The counter lives on the shared view model rather than on this listener, so the
                // post fetch and the comment fetch both increment the same value. The first
                // completion goes from 0 to 1 and does nothing; the second goes from 1 to 2 and
                // fires. It is not reset here, so a third completion would fire 7448 again.
                feedAndCommentsViewModel.completedFetchCount = fetchCount;
                if (fetchCount >= 2) {
                    // Fires with code 7448 even if one of the fetches returned null, so the
                    // receiver must handle a pojo with a missing post or comment.
                    onTaskCompleteListener.onTaskComplete(multiplePNObjectsPojo, 7448);
                    return;
                }
                return;
        }
    }
}
