/*
 * Adapts a Function0 into another Function0 that runs it and always returns Unit, discarding
 * whatever the callback itself returned.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public CallbackLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 callback = this.callback;
        // Every kind, including values outside 0 and 1, takes the same path, so the kind does not
        // change the behaviour.
        switch (kind) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
