/*
 * Runs field injection for EnterEmailActivity when the activity's context becomes available. It
 * checks and sets the activity's injected flag, then injects through the
 * EnterEmailActivity_GeneratedInjector entry point.
 */
package zentalio.consumer.onboarding.enteremail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EnterEmailActivity$1 implements OnContextAvailableListener {
    public final Hilt_EnterEmailActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_EnterEmailActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so any later context callback finds it true and
            // skips a second injection.
            activity.injected = true;
            ((EnterEmailActivity_GeneratedInjector) activity.generatedComponent()).injectEnterEmailActivity((EnterEmailActivity) activity);
        }
    }

    public Hilt_EnterEmailActivity$1(Hilt_EnterEmailActivity activity) {
        this.activity = activity;
    }
}
