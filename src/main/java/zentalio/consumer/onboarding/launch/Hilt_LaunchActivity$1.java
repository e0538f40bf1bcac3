/*
 * Injects LaunchActivity's fields once its context is available, using the injected flag so that
 * repeated callbacks inject only once.
 */
package zentalio.consumer.onboarding.launch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LaunchActivity$1 implements OnContextAvailableListener {
    public final Hilt_LaunchActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LaunchActivity activity = this.activity;
        if (!activity.injected) {
            // Marking the flag first means a later callback on the same activity returns without
            // injecting again.
            activity.injected = true;
            ((LaunchActivity_GeneratedInjector) activity.generatedComponent()).injectLaunchActivity((LaunchActivity) activity);
        }
    }

    public Hilt_LaunchActivity$1(Hilt_LaunchActivity activity) {
        this.activity = activity;
    }
}
