/*
 * Routes a click on a community post to the drill-down fragment for the post captured at
 * construction. Variant 0 likes the post, variant 1 comments on it, and any other variant opens
 * its options. Each action is skipped while the fragment's actionsDisabled flag is set.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

public final class CommunityPostClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 means like, 1 means comment, and every other value, negatives
     * included, falls through to the options menu.
     */
    public final int variant;
    public final ParentCommunityDrillDownFragment fragment;
    public final CommunityPost post;

    public CommunityPostClickListener(ParentCommunityDrillDownFragment parentCommunityDrillDownFragment, CommunityPost communityPost, int variant) {
        this.variant = variant;
        this.fragment = parentCommunityDrillDownFragment;
        this.post = communityPost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        ParentCommunityDrillDownFragment parentCommunityDrillDownFragment = this.fragment;
        switch (variant) {
            case 0:
                // The flag is read at click time, not when the listener is built, so changing it
                // later also affects listeners already attached to views.
                if (!parentCommunityDrillDownFragment.actionsDisabled) {
                    parentCommunityDrillDownFragment.likePost(this.post);
                    return;
                }
                return;
            case 1:
                if (!parentCommunityDrillDownFragment.actionsDisabled) {
                    parentCommunityDrillDownFragment.commentOnPost(this.post);
                    return;
                }
                return;
            default:
                if (!parentCommunityDrillDownFragment.actionsDisabled) {
                    parentCommunityDrillDownFragment.showPostOptions(this.post);
                    return;
                }
                return;
        }
    }
}
