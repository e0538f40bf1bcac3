/*
 * Listener registered by the Hilt_ExternalEntryActivity constructor that injects the activity's
 * fields the first time a context becomes available.
 */
package zentalio.consumer.pushnotif.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ExternalEntryActivity$1 implements OnContextAvailableListener {

    public final Hilt_ExternalEntryActivity activity;

    public Hilt_ExternalEntryActivity$1(Hilt_ExternalEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag limits injection to once per activity even if the listener fires
        // again. Because the flag is set before injecting, an injection that throws is not
        // retried.
        if (!this.activity.injected) {
            this.activity.injected = true;
            final ExternalEntryActivity_GeneratedInjector generatedInjector =
                    (ExternalEntryActivity_GeneratedInjector) this.activity.generatedComponent();
            ExternalEntryActivity activity1 = (ExternalEntryActivity) this.activity;
            generatedInjector.injectExternalEntryActivity(activity1);
        }
    }
}
