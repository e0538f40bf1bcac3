/*
 * Injects a ForcedUpdateActivity when its context becomes available, by casting its component to
 * the entry point and calling injectForcedUpdateActivity.
 */
package zentalio.consumer.forcedupdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForcedUpdateActivity$1 implements OnContextAvailableListener {
    public final Hilt_ForcedUpdateActivity activity;

    public Hilt_ForcedUpdateActivity$1(Hilt_ForcedUpdateActivity hilt_ForcedUpdateActivity) {
        this.activity = hilt_ForcedUpdateActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting injected first limits injection to one run per activity instance.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ForcedUpdateActivity_GeneratedInjector) this.activity.generatedComponent()).injectForcedUpdateActivity((ForcedUpdateActivity) this.activity);
        }
    }
}
