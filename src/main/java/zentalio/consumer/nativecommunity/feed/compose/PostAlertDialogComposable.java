/*
 * Restarts one of four post alert dialogs with a shared message, a confirm callback taking one
 * argument and a dismiss callback. The variant picks the dialog: 0 is delete, 1 is pin, 2 is unpin
 * from channel, and any other value is unpin. Each branch takes the Composer from the first invoke
 * argument and builds its flags from the constant 1.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class PostAlertDialogComposable implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final String $message;
    /**
     * A Function1, so the dialog passes one value to it on confirm.
     */
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Flags are built from the constant 1 in every branch, so the fourth constructor
                // argument plays no part in the call.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PostAlertDialogsKt.DeletePostAlertDialog($message, $onConfirm, $onDismiss, composer, changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Pin is the only dialog with an extra parameter. It is given null in the second
                // position, with 2 passed after the flags.
                PostAlertDialogsKt.PinPostAlertDialog($message, null, $onConfirm, $onDismiss, composer2, changedFlags, 2);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PostAlertDialogsKt.UnpinPostFromChannelAlertDialog($message, $onConfirm, $onDismiss, composer3, changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // This is the fallback for any variant other than 0, 1 or 2, such as 3 or 9. It calls
            // UnpinPostAlertDialog.
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PostAlertDialogsKt.UnpinPostAlertDialog($message, $onConfirm, $onDismiss, composer4, changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * The variant is the last argument and comes after the unused int, so the two must not be
     * swapped.
     */
    public PostAlertDialogComposable(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i, int variant) {
        this.variant = variant;
        $message = str;
        $onConfirm = function1;
        $onDismiss = function0;
    }
}
