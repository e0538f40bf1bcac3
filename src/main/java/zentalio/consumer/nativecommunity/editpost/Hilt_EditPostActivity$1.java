/*
 * This context listener injects the activity's fields on the first context callback, then sets a
 * flag so that later callbacks do nothing.
 */
package zentalio.consumer.nativecommunity.editpost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EditPostActivity$1 implements OnContextAvailableListener {
    public final Hilt_EditPostActivity activity;

    public Hilt_EditPostActivity$1(Hilt_EditPostActivity hilt_EditPostActivity) {
        this.activity = hilt_EditPostActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_EditPostActivity hilt_EditPostActivity = this.activity;
        // The injected flag is the activity's own field, so injection runs once for each activity
        // instance even if a context becomes available more than once.
        if (!hilt_EditPostActivity.injected) {
            hilt_EditPostActivity.injected = true;
            ((EditPostActivity_GeneratedInjector) hilt_EditPostActivity.generatedComponent()).injectEditPostActivity((EditPostActivity) hilt_EditPostActivity);
        }
    }
}
