/*
 * Wraps a Compose MutableState holding a Boolean in a no-argument callback that writes true, false
 * or the negation of the current value, chosen by the kind given at construction, and returns
 * Unit.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // 0 toggles the state, 2 sets it, every other kind clears it
        switch (this.kind) {
            case 0:
                // Reads and then writes the state, so the held value must be a non-null Boolean;
                // true becomes false and false becomes true.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
