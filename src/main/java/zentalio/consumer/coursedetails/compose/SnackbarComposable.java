/*
 * Defers a CustomSnackbar call. The snackbar host state, action and message are captured at
 * construction and passed, with a fixed changed mask, to CustomSnackbar each time the object is
 * invoked with a Composer.
 */
package zentalio.consumer.coursedetails.compose;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.lessondetails.compose.CustomSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final int kind;
    public final Function0 action;
    public final String message;
    /**
     * Handed to CustomSnackbar on every invocation as the same instance, with no copy made here.
     */
    public final SnackbarHostState snackbarHostState;

    public SnackbarComposable(SnackbarHostState snackbarHostState, Function0 action, String message, int changed, int kind) {
        this.kind = kind;
        this.snackbarHostState = snackbarHostState;
        this.action = action;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // every kind renders the custom snackbar
        switch (kind) {
            case 0:
                // Both branches pass the same constant 391 through updateChangedFlags along with
                // the same three fields, so kind 0 and, for example, kind 7 produce identical
                // calls.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                CustomSnackbarKt.CustomSnackbar(this.snackbarHostState, this.action, this.message, composer, changedFlags);
                break;
            default:
                int customChangedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                CustomSnackbarKt.CustomSnackbar(this.snackbarHostState, this.action, this.message, composer, customChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
