/*
 * A listener that injects the members of SearchActivity once the activity's context becomes
 * available.
 */
package zentalio.consumer.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SearchActivity$1 implements OnContextAvailableListener {
    public final Hilt_SearchActivity activity;

    public Hilt_SearchActivity$1(Hilt_SearchActivity hilt_SearchActivity) {
        this.activity = hilt_SearchActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_SearchActivity hilt_SearchActivity = this.activity;
        if (hilt_SearchActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a second context callback returns early and members
        // are injected at most once. The cast requires the activity to be a SearchActivity.
        hilt_SearchActivity.injected = true;
        ((SearchActivity_GeneratedInjector) hilt_SearchActivity.generatedComponent()).injectActivity((SearchActivity) hilt_SearchActivity);
    }
}
