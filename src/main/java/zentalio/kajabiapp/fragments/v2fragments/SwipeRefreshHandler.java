/*
 * Handles pull-to-refresh on the posts outline. Each variant stops the spinner of the swipe layout
 * it is attached to, then reloads posts with true. Variant 0 serves the main swipe layout; any
 * other variant serves the no-data swipe layout.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import zentalio.kajabiapp.databinding.PostsOutlineFragmentBinding;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int variant;
    public final PostsOutlineFragmentBinding binding;
    public final PostsOutlineFragment fragment;

    public SwipeRefreshHandler(PostsOutlineFragmentBinding postsOutlineFragmentBinding, PostsOutlineFragment postsOutlineFragment, int variant) {
        this.variant = variant;
        this.binding = postsOutlineFragmentBinding;
        this.fragment = postsOutlineFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int variant = this.variant;
        PostsOutlineFragment postsOutlineFragment = this.fragment;
        PostsOutlineFragmentBinding postsOutlineFragmentBinding = this.binding;
        switch (variant) {
            case 0:
                // The spinner is stopped before loadPosts is called, not when loading finishes.
                // Each variant must clear the layout it is attached to, or that layout's spinner
                // keeps showing.
                postsOutlineFragmentBinding.postsFragmentSwipeRefreshLayout.setRefreshing(false);
                postsOutlineFragment.loadPosts(true);
                return;
            default:
                postsOutlineFragmentBinding.postsFragmentSwipeRefreshNoDataLayout.setRefreshing(false);
                postsOutlineFragment.loadPosts(true);
                return;
        }
    }
}
