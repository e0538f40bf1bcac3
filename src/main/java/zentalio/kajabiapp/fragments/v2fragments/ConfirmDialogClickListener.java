/*
 * Handles a confirmation-dialog button click for one of two fragments, chosen by variant. Variant
 * 0 closes the favorites dialog and asks the posts view model to unfavorite the captured post for
 * the selected site and the fragment's product. Any other variant closes the feed fragment's
 * dialog, if there is one, and signals the captured callback.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Fragment fragment;
    public final Object payload;

    public ConfirmDialogClickListener(Fragment fragment, Object payload, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        Object payload = this.payload;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                FavoritesFragment favoritesFragment = (FavoritesFragment) fragment;
                Post post = (Post) payload;
                // Unlike the other branch, this one does not null-check alertDialog, so the dialog
                // must exist when this button is clicked.
                favoritesFragment.alertDialog.dismiss();
                // The bearer token and site id are read at click time, so they reflect whichever
                // site is selected at that moment.
                favoritesFragment.postsViewModel.unfavoritePost(SelectedSiteSingleton.instance.bearerToken, post, SiteUtilities.getSelectedSiteId(), favoritesFragment.productId, post.getId());
                return;
            default:
                ParentFeedFragment parentFeedFragment = (ParentFeedFragment) fragment;
                OnTaskCompleteListener onTaskCompleteListener = (OnTaskCompleteListener) payload;
                AppCompatDialog appCompatDialog = parentFeedFragment.alertDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
                if (onTaskCompleteListener != null) {
                    // Sends a null result with code 1. The button index the dialog reported is not
                    // passed on.
                    onTaskCompleteListener.onTaskComplete(null, 1);
                    return;
                }
                return;
        }
    }
}
