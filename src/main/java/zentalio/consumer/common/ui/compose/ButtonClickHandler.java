/*
 * Zero-argument click handler that first runs the wrapped Button's own onClick and then the extra
 * callback, returning Unit.
 */
package zentalio.consumer.common.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickHandler implements Function0 {
    public final int variant;
    public final Button button;
    public final Function0 callback;

    public ButtonClickHandler(Button button, Function0 callback, int variant) {
        this.variant = variant;
        this.button = button;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The default branch and case 0 make the same two calls in the same order, so any variant
        // value gives the same behavior.
        switch (this.variant) {
            case 0:
                this.button.onClick.invoke();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.button.onClick.invoke();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
