/*
 * Handles the end of a post load for PostFragment. It closes the loading dialog, then binds the
 * returned Post when one arrives with token 7450. Otherwise it asks the posts view model to fetch
 * the post again.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class PostTaskCompleteHandler implements OnTaskCompleteListener {
    public final PostFragment fragment;
    public final boolean forceRefresh;

    public PostTaskCompleteHandler(PostFragment fragment, boolean forceRefresh) {
        this.fragment = fragment;

        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onTaskComplete(Object returnData, int taskToken) {
        PostFragment postFragment = fragment;
        DialogUtilitiesLink listener = postFragment.dialogUtilitiesListener;
        // The dialog is closed first for every token, even when a new fetch follows.
        if (listener != null) {
            listener.showLoadingDialog(false);
        }
        if (taskToken == 7450) {
            try {
                Post post = (Post) returnData;
                if (post != null) {
                    postFragment.bindPost(post);
                    // Returning here skips the fallback fetch below.
                    return;
                }
            } catch (Exception ignored) {
            }
        }
        // Reached for any other token, a null post or a failed cast. It fetches again using the
        // fragment's own product and post ids and the forceRefresh flag set at construction.
        postFragment.getPostsViewModel().fetchPost(SelectedSiteSingleton.instance.bearerToken, SiteUtilities.getSelectedSiteId(), postFragment.productId,
                postFragment.postId, forceRefresh);

    }

}
