/*
 * Toggles a community post row between collapsed and expanded, hiding or showing two views
 * together. The row position is recorded in the adapter's shared collapsedPositions collection.
 * Clicks are ignored while pendingUpdate is set, and when the row was built as not expandable.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

public final class PostExpandToggleListener implements View.OnClickListener {

    public final CommunityPostsAdapter adapter;
    public final int position;
    public final boolean expandable;
    public final CommunityPostsAdapter.AdapterHolderType1 holder;

    public PostExpandToggleListener(CommunityPostsAdapter adapter, boolean expandable, CommunityPostsAdapter.AdapterHolderType1 holder, int position) {
        this.adapter = adapter;
        this.expandable = expandable;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CommunityPostsAdapter cpa = this.adapter;
        if (cpa.pendingUpdate) return;
        // The visibility of collapsibleView alone decides the direction; linkedCollapsibleView
        // just follows it.
        if (this.expandable) {
            View view = this.holder.collapsibleView;
            View view2 = this.holder.linkedCollapsibleView;
            // The position is added on collapse and removed on expand, and both views always
            // change together.
            if (view.getVisibility() == View.VISIBLE) {
                cpa.collapsedPositions.add(this.position);
                view.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                return;
            }
            cpa.collapsedPositions.remove(this.position);
            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
    }
}
