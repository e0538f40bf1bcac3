/*
 * Serves two click targets, chosen by variant. Variant 0 opens the options for a community comment
 * unless the drill-down fragment has actions disabled. Any other variant toggles completion of a
 * post on the post fragment: it gives the post a product id from the fragment if it lacks one,
 * sends the post to updatePost, then tells the fragment the new completion state.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.Product;

public final class DrillDownClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final Object data;

    public DrillDownClickListener(int variant, Object target, Object data) {
        this.variant = variant;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Object data = this.data;
        Object target = this.target;
        switch (variant) {
            case 0:
                ParentCommunityDrillDownFragment parentCommunityDrillDownFragment = (ParentCommunityDrillDownFragment) target;
                CommunityComment communityComment = (CommunityComment) data;
                if (!parentCommunityDrillDownFragment.actionsDisabled) {
                    parentCommunityDrillDownFragment.showCommentOptions(communityComment);
                    return;
                }
                return;
            default:
                Post post = (Post) target;
                PostFragment postFragment = (PostFragment) data;
                // Computed before any update runs, so setCompleted receives the opposite of the
                // post's state at click time. For example, an incomplete post yields true.
                boolean completed = !post.isCompleted();
                postFragment.isTogglingCompletion = true;
                // Make sure the post carries a product id before updating it
                if (post.getProductId() == 0) {
                    Product product = postFragment.product;
                    long productId = postFragment.productId;
                    // The fragment's productId field takes precedence. The product object is used
                    // only when that field is 0.
                    if (productId != 0) {
                        post.setProductId(productId);
                    } else if (product != null) {
                        post.setProductId(product.getId());
                    }
                }
                // When neither source supplied an id, the error is reported but the update still
                // goes ahead.
                if (post.getProductId() == 0) {
                    postFragment.reportPostError(post, "Post getProductId() was null within the `sanitizePost` function.");
                }
                postFragment.updatePost(post);
                postFragment.setCompleted(completed);
                return;
        }
    }
}
