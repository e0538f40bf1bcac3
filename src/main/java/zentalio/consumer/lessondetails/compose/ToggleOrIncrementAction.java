/*
 * Zero-argument callback with two behaviours, chosen by the constructor that built it. The
 * Function1 form reports the inverse of a flag captured at construction. The MutableState form
 * raises an integer state by one while that flag is false.
 */
package zentalio.consumer.lessondetails.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleOrIncrementAction implements Function0 {

    public final int kind;
    public final boolean flag;
    public final Object target;

    public ToggleOrIncrementAction(MutableState mutableState, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.target = mutableState;
    }

    public ToggleOrIncrementAction(Function1 function1, boolean flag) {
        this.kind = 0;
        this.target = function1;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) target).invoke(Boolean.valueOf(!flag));
                break;
            default:
                MutableState mutableState = (MutableState) target;
                // Counts up to at most 3 while the flag is off
                if (!flag && ((Number) mutableState.getValue()).intValue() < 3) {
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
