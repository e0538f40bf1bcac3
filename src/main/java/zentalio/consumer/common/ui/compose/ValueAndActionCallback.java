/*
 * Combines a string, a one-argument callback and a no-argument callback into one no-argument
 * action that feeds the string to the first callback and then runs the second. The result is
 * always Unit.
 */
package zentalio.consumer.common.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueAndActionCallback implements Function0 {
    // Identifies which call site created this callback; every variant behaves the same.
    public final int variant;
    public final Function1 onValue;
    public final String value;
    public final Function0 onAction;

    /**
     * None of the references are checked for null, so a null onValue or onAction throws
     * NullPointerException when invoke runs, not here.
     */
    public ValueAndActionCallback(Function1 onValue, String value, Function0 onAction, int variant) {
        this.variant = variant;
        this.onValue = onValue;
        this.value = value;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The order is fixed: onValue sees the value before onAction runs, and if onValue throws,
        // onAction is skipped.
        switch (variant) {
            case 0:
                this.onValue.invoke(value);
                this.onAction.invoke();
                break;
            case 1:
                this.onValue.invoke(value);
                this.onAction.invoke();
                break;
            case 2:
                this.onValue.invoke(value);
                this.onAction.invoke();
                break;
            case 3:
                this.onValue.invoke(value);
                this.onAction.invoke();
                break;
            case 4:
                this.onValue.invoke(value);
                this.onAction.invoke();
                break;
            default:
                this.onValue.invoke(value);
                this.onAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
