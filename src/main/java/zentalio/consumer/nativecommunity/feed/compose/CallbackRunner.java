/*
 * Wraps a single no-argument callback and runs it once on each invoke, returning Unit. The variant
 * index is stored but every branch does the same thing.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class CallbackRunner implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;

    @Override
    public final Object invoke() {
        // All six branches, 0 through 4 and default, call the same callback once. The result is
        // therefore identical for any variant, and an exception thrown by the callback propagates
        // to the caller.
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;
            case 3:
                this.callback.invoke();
                break;
            case 4:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public CallbackRunner(kotlin.jvm.functions.Function0 function0, int variant) {
        this.variant = variant;
        // The callback is stored as given and is not checked for null, so a null here fails only
        // when invoke runs.
        this.callback = function0;
    }
}
