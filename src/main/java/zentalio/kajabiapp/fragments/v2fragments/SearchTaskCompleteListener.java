/*
 * Reacts to search-screen callbacks by code. Variant 0 handles the search box: 7374 sets the text,
 * 7375 sets it and hides the keyboard, and 7376 hides the keyboard and clears and hides the
 * results. Any other variant handles a tapped result (7353): it opens the post unless the post is
 * locked or dripped, in which case it shows a toast naming the post.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.utilities.GUIUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class SearchTaskCompleteListener implements OnTaskCompleteListener {
    public final int variant;
    public final SearchFragment fragment;

    public SearchTaskCompleteListener(SearchFragment searchFragment, int variant) {
        this.variant = variant;
        this.fragment = searchFragment;
    }

    @Override // zentalio.kajabiapp.utilities.OnTaskCompleteListener
    public final void onTaskComplete(Object result, int code) {
        int variant = this.variant;
        SearchFragment searchFragment = this.fragment;
        switch (variant) {
            case 0:
                if (code == 7374) {
                    // result is cast directly to String, so a null result is passed on as null and
                    // any other type throws.
                    searchFragment.setSearchText((String) result);
                } else if (code == 7375) {
                    searchFragment.setSearchText((String) result);
                    GUIUtilities.hideKeyboard(searchFragment.context);
                } else if (code == 7376) {
                    GUIUtilities.hideKeyboard(searchFragment.context);
                    searchFragment.resultsAdapter.clear();
                    // The adapter is cleared and showResults gets null before the data layout is
                    // hidden. Codes other than these three leave the screen unchanged.
                    searchFragment.showResults(null);
                    searchFragment.dataLayout.setVisibility(android.view.View.GONE);
                    return;
                } else {
                    return;
                }
                return;
            default:
                if (code == 7353) {
                    Post post = (Post) result;
                    if (post == null) {
                        return;
                    }
                    // A post without a state counts as published and opens.
                    PublishedState publishedState = PublishedState.published;
                    PublishedState state = post.getState();
                    if (state == null) {
                        state = publishedState;
                    }
                    // Only the post's own state is checked here; its category status and locked_by
                    // are not consulted.
                    if (state == PublishedState.locked) {
                        // The post title fills the placeholder in the format resource, so a null
                        // title is formatted as the text null.
                        searchFragment.toastListener.showToast(String.format(searchFragment.getString(R.string.to_access_please_complete), post.getTitle()));
                        return;
                    } else if (state == PublishedState.dripped) {
                        searchFragment.toastListener.showToast(String.format(searchFragment.getString(R.string.will_be_available_on), post.getTitle()));
                        return;
                    } else {
                        // currentPostListener is not null-checked, unlike navigateListener, so it
                        // must be set before a result is tapped.
                        searchFragment.currentPostListener.setCurrentPost(post);
                        NavigateToFragmentListener navigateToFragmentListener = searchFragment.navigateListener;
                        if (navigateToFragmentListener != null) {
                            navigateToFragmentListener.navigateTo(FragmentTypes.PostFragment);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
