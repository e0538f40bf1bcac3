/*
 * Click listener on a PostFragment that opens a link taken from the current post through
 * OpenUrlListener. Kind 0 opens the link from ZentalioUtilities.getLmsLinkUrl, and any other kind
 * opens the post's assessment URL. The stored url string is passed as the second argument of
 * openUrl in both cases.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.interfaces.OpenUrlListener;

public final class PostUrlClickListener implements View.OnClickListener {
    public final int kind;
    public final PostFragment fragment;
    public final String url;

    public PostUrlClickListener(PostFragment fragment, String str, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.url = str;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Post post = fragment.currentPost;
                String lmsLinkUrl = ZentalioUtilities.getLmsLinkUrl(post);
                // A null or empty link, or a missing listener, makes the click do nothing.
                if (lmsLinkUrl != null && lmsLinkUrl.length() != 0) {
                    OpenUrlListener listener = fragment.openUrlListener;
                    if (listener != null) {
                        listener.openUrl(lmsLinkUrl, this.url);
                    }
                }
                break;
            }
            default: {
                Post post1 = fragment.currentPost;
                String assessmentUrl;
                // With no current post the URL is null and the click does nothing; an empty URL or
                // a missing listener has the same effect.
                if (post1 != null) {
                    assessmentUrl = post1.getAssessmentUrl();
                } else {
                    assessmentUrl = null;
                }
                if (assessmentUrl != null && assessmentUrl.length() != 0) {
                    OpenUrlListener listener2 = fragment.openUrlListener;
                    if (listener2 != null) {
                        listener2.openUrl(assessmentUrl, this.url);
                    }
                }
                break;
            }
        }
    }
}
