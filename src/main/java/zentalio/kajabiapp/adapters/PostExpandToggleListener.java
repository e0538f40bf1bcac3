package zentalio.kajabiapp.adapters;

import android.view.View;

/**
 * Collapses or expands a post body, keeping the adapter's collapsedPositions in step with the
 * views.
 */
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
        // Posts that are not expandable ignore the click.
        if (this.expandable) {
            View view = this.holder.collapsibleView;
            View view2 = this.holder.linkedCollapsibleView;
            // 0 is View.VISIBLE and 8 is View.GONE. The position is added on collapse and removed
            // on expand, and both views always change together.
            if (view.getVisibility() == 0) {
                cpa.collapsedPositions.add(this.position);
                view.setVisibility(8);
                view2.setVisibility(8);
                return;
            }
            cpa.collapsedPositions.remove(this.position);
            view.setVisibility(0);
            view2.setVisibility(0);
        }
    }
}
