package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Subscription whose status can be checked and that runs an optional action once
 * when it is unsubscribed.
 * <p>
 * The action and the unsubscribed state share one reference: once unsubscribed,
 * it holds the empty marker action {@code d}.
 */
public final class BooleanSubscription implements Subscription {

    /**
     * Marker stored once unsubscribed. The unsubscribed state is tested only by identity against
     * this instance.
     */
    public static final Action0 d = new Action0() {
        @Override
        public final void call() {
        }
    };
    public final AtomicReference<Action0> c;

    public BooleanSubscription() {
        c = new AtomicReference<Action0>();
    }

    public BooleanSubscription(Action0 action) {
        this.c = new AtomicReference<Action0>(action);
    }

    @Override
    public final boolean isUnsubscribed() {
        return c.get() == d;
    }

    @Override
    public final void unsubscribe() {
        // get the current action (can be null)
        Action0 unsubscribe = c.get();
        // A plain read first lets repeated unsubscribes skip the write.
        if (unsubscribe != d) {
            // we did not get the marker so swap it
            // => we do swap without CAS-loop, but we only allow single swap from "real action" to the marker, so no problem
            unsubscribe = c.getAndSet(d);
            // getAndSet hands the previous value to exactly one caller, so the action runs at most
            // once. Null means no action was given.
            if (unsubscribe != null && unsubscribe != d) {
                unsubscribe.call();
            }
        }
    }
}
