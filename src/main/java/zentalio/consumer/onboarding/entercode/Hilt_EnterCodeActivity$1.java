/*
 * Performs the host activity's member injection through its generated component the first time a
 * context becomes available.
 */
package zentalio.consumer.onboarding.entercode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EnterCodeActivity$1 implements OnContextAvailableListener {

    public final Hilt_EnterCodeActivity hostActivity;

    public Hilt_EnterCodeActivity$1(Hilt_EnterCodeActivity hilt_EnterCodeActivity) {
        this.hostActivity = hilt_EnterCodeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_EnterCodeActivity hilt_EnterCodeActivity = this.hostActivity;
        // The shared flag makes injection run at most once, even if this callback fires more than
        // once.
        if (!hilt_EnterCodeActivity.injected) {
            hilt_EnterCodeActivity.injected = true;
            ((EnterCodeActivity_GeneratedInjector) hilt_EnterCodeActivity.generatedComponent()).inject((EnterCodeActivity) hilt_EnterCodeActivity);
        }
    }
}
