/*
 * Runs the activity's member injection when a context is dispatched. It casts the generated
 * component to the injector interface and the activity to CustomScreenActivity, so the activity
 * must be a CustomScreenActivity or the cast throws.
 */
package zentalio.consumer.customscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the Hilt member injection once, as soon as a context is available
class InjectOnContextAvailableListener implements OnContextAvailableListener {
            public final Hilt_CustomScreenActivity activity;

            public InjectOnContextAvailableListener(Hilt_CustomScreenActivity hilt_CustomScreenActivity) {
                this.activity = hilt_CustomScreenActivity;
            }

            @Override
            public final void onContextAvailable(Context context) {
                Hilt_CustomScreenActivity activity = this.activity;
                // The flag is set before injecting, so any later context callback on the same
                // instance skips injection.
                if (!activity.injected) {
                    activity.injected = true;
                    ((CustomScreenActivity_GeneratedInjector) activity.generatedComponent())
                            .injectActivity((CustomScreenActivity) activity);
                }
            }
        }
