/*
 * Listener added by the host activity's constructor that injects the activity once a context is
 * available, by getting its component and passing the activity to the host injector.
 */
package zentalio.consumer.host;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HostActivity$1 implements OnContextAvailableListener {
    public final Hilt_HostActivity activity;

    public Hilt_HostActivity$1(Hilt_HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_HostActivity hostActivity = this.activity;
        // Setting the flag before injecting means a repeated context callback does nothing.
        if (!hostActivity.injected) {
            hostActivity.injected = true;
            Object generatedComponent = hostActivity.generatedComponent();
            ((HostActivity_GeneratedInjector) generatedComponent).injectHostActivity((HostActivity) hostActivity);
        }
    }
}
