/*
 * Injects an ExperimentationFlagsActivity once its context becomes available, by casting the
 * activity's component to the entry point and calling its inject method.
 */
package zentalio.consumer.featureflags;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ExperimentationFlagsActivity$1 implements OnContextAvailableListener {
    public final Hilt_ExperimentationFlagsActivity activity;

    public Hilt_ExperimentationFlagsActivity$1(Hilt_ExperimentationFlagsActivity hilt_ExperimentationFlagsActivity) {
        this.activity = hilt_ExperimentationFlagsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag limits this to one run per activity instance, even if the listener
        // fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ExperimentationFlagsActivity_GeneratedInjector) this.activity.generatedComponent()).injectExperimentationFlagsActivity((ExperimentationFlagsActivity) this.activity);
        }
    }
}
