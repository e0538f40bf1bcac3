/*
 * This is a Compose restart lambda that calls ComposerActionButton again with the arguments it
 * captured. The runtime passes the Composer and an Integer flag; the code only checks the flag's
 * type and ignores its value. The changed mask stored at construction is what goes into the new
 * call.
 */
package zentalio.consumer.nativecommunity.composer.compose;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposerActionButtonContent implements Function2 {
    public final boolean enabled;
    public final CoroutineScope coroutineScope;

    public final ModalBottomSheetState sheetState;

    public final int iconRes;

    public final Function0 onClick;

    /**
     * This is the changed-flags mask from the first call, stored so that each re-run passes the
     * same argument information back to ComposerActionButton.
     */
    public final int changed;

    public ComposerActionButtonContent(boolean enabled, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, int iconRes, Function0 function0, int changed) {
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.iconRes = iconRes;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The code ORs 1 into the stored mask and lets updateChangedFlags rework it, which follows
        // the Compose pattern for re-running a composable from its recompose scope; for example, a
        // stored 0 becomes a call with 1 before that rework.
        ComposerActionButtonKt.ComposerActionButton(this.enabled, this.coroutineScope, this.sheetState, this.iconRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
