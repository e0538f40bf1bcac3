/*
 * Reloads the current post whenever the observed value changes, using the post id the view model
 * holds at that moment.
 */
package zentalio.consumer.nativecommunity.postdetails;

import androidx.lifecycle.Observer;

public final class PendingTextObserver implements Observer {
    public final PostDetailsViewModel viewModel;

    public PendingTextObserver(PostDetailsViewModel postDetailsViewModel) {
        this.viewModel = postDetailsViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        ((Integer) value).intValue();
        PostDetailsViewModel postDetailsViewModel = this.viewModel;
        String postId = postDetailsViewModel.getPostId();
        // Before the view model has a post id, a change is dropped and nothing reloads.
        if (postId != null) {
            postDetailsViewModel.reload(postId);
        }
    }
}
