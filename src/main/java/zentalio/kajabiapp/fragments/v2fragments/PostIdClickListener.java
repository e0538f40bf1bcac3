/*
 * Click listener that opens a post by its stored id on the owning PostFragment; every kind value
 * leads to the same navigateToPost call.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

public final class PostIdClickListener implements View.OnClickListener {
    public final int kind;
    public final PostFragment fragment;
    public final long postId;

    public PostIdClickListener(PostFragment fragment, long postId, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.postId = postId;

    }

    @Override
    public final void onClick(View v) {
        // All four branches are identical, so kind does not change the behaviour.
        switch (kind) {
            case 0: {
                fragment.navigateToPost(this.postId);
                break;
            }
            case 1: {
                fragment.navigateToPost(this.postId);
                break;
            }
            case 2: {
                fragment.navigateToPost(this.postId);
                break;
            }
            default: {
                fragment.navigateToPost(this.postId);
                break;
            }
        }
    }
}
