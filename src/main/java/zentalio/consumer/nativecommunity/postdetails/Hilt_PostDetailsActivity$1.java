/*
 * Context-available listener that injects dependencies into the post details activity by casting
 * the activity's component to PostDetailsActivity_GeneratedInjector.
 */
package zentalio.consumer.nativecommunity.postdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PostDetailsActivity$1 implements OnContextAvailableListener {
    public final Hilt_PostDetailsActivity activity;

    public Hilt_PostDetailsActivity$1(Hilt_PostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared injected flag makes injection run at most once per activity instance, even if
        // the callback fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PostDetailsActivity_GeneratedInjector) this.activity.generatedComponent()).injectPostDetailsActivity((PostDetailsActivity) this.activity);
        }
    }
}
