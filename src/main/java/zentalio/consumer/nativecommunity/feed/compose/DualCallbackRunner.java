/*
 * Runs two no-argument callbacks in a fixed order, first then second, and returns Unit. The
 * variant index is stored but does not change the behaviour.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class DualCallbackRunner implements kotlin.jvm.functions.Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;

    @Override
    public final Unit invoke() {
        // Every branch, 0 through 4 and default, runs onFirst and then onSecond. If onFirst
        // throws, onSecond does not run.
        switch (this.variant) {
            case 0:
                onFirst.invoke();
                onSecond.invoke();
                break;
            case 1:
                onFirst.invoke();
                onSecond.invoke();
                break;
            case 2:
                onFirst.invoke();
                onSecond.invoke();
                break;
            case 3:
                onFirst.invoke();
                onSecond.invoke();
                break;
            case 4:
                onFirst.invoke();
                onSecond.invoke();
                break;
            default:
                onFirst.invoke();
                onSecond.invoke();
                break;
        }
        // Returns Unit directly, which matches the Function0<Unit> declaration of this class.
        return Unit.INSTANCE;
    }

    /**
     * The first function argument becomes onFirst and the second becomes onSecond. Swapping them
     * changes the order in which they run.
     */
    public DualCallbackRunner(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int variant) {
        this.variant = variant;
        onFirst = function0;
        onSecond = function02;
    }
}
