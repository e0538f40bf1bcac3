/*
 * Adapts a ClickActions holder into a no-argument callback. Each time the callback runs, it reads
 * one of the holder's click lambdas, invokes it and returns Unit.
 */
package zentalio.consumer.coursedetails.compose;

import zentalio.consumer.coursedetails.ClickActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionInvoker implements Function0 {
    public final int kind;
    public final ClickActions clickActions;

    /**
     * kind is not range-checked here; the switch in invoke decides what any value does.
     */
    public ClickActionInvoker(ClickActions clickActions, int kind) {
        this.kind = kind;
        this.clickActions = clickActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ClickActions clickActions = this.clickActions;
        // kind selects which click callback is forwarded
        switch (kind) {
            case 0:
                clickActions.getOnPrimaryClick().invoke();
                break;
            case 1:
                clickActions.getOnSecondaryClick().invoke();
                break;
            case 2:
                clickActions.getOnTertiaryClick().invoke();
                break;
            // Kinds other than 0, 1 and 2, such as 3 or -1, fall back to the secondary click.
            default:
                clickActions.getOnSecondaryClick().invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
