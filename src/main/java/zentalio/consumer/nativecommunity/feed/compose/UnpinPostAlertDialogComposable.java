/*
 * Replays the unpin-post alert dialog when Compose restarts this scope. The constructor captures
 * the post id, the two callbacks and the caller's changed mask. Each invoke repeats the call with
 * that captured state.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnpinPostAlertDialogComposable implements Function2 {
    public final String postId;
    public final int titleResId;
    public final int textResId;
    public final int confirmResId;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    /**
     * The caller's original changed mask; it is reused on every replay rather than recomputed.
     */
    public final int changed;

    public UnpinPostAlertDialogComposable(String postId, int titleResId, int textResId, int confirmResId, Function1 onConfirm, Function0 onDismiss, int changed) {
        this.postId = postId;
        this.titleResId = titleResId;
        this.textResId = textResId;
        this.confirmResId = confirmResId;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int i = this.changed;
        PostAlertDialogsKt.UnpinPostAlertDialog(this.postId, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
