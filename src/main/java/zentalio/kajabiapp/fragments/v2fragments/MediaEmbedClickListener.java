/*
 * Opens the captured media embed through the drill-down fragment when the view is clicked. Both
 * variants call the same method, so the variant does not change the outcome.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import zentalio.kajabiapp.datamodels.ForStaticClasses;

public final class MediaEmbedClickListener implements View.OnClickListener {
    public final int variant;
    public final ParentCommunityDrillDownFragment fragment;
    public final ForStaticClasses.MediaEmbed mediaEmbed;

    public MediaEmbedClickListener(ParentCommunityDrillDownFragment parentCommunityDrillDownFragment, ForStaticClasses.MediaEmbed mediaEmbed, int variant) {
        this.variant = variant;
        this.fragment = parentCommunityDrillDownFragment;
        this.mediaEmbed = mediaEmbed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Unlike the post and comment click listeners, this one does not check
                // actionsDisabled, so embeds open even while actions are disabled.
                this.fragment.openMediaEmbed(this.mediaEmbed);
                return;
            default:
                this.fragment.openMediaEmbed(this.mediaEmbed);
                return;
        }
    }
}
