package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * Subscription holding one inner subscription that can be replaced; replacing it does not
 * unsubscribe the previous one. Once unsubscribed, a newly set subscription is unsubscribed immediately.
 */
public final class MultipleAssignmentSubscription implements Subscription {

    /**
     * Starts with a placeholder BooleanSubscription, so the inner subscription is never null.
     */
    public final AtomicReference<State> c = new AtomicReference<State>(new State(false, new BooleanSubscription()));

    @Override
    public final boolean isUnsubscribed() {
        return c.get().a;
    }

    public final void a(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // CAS retry loop. State is immutable, so the flag and the inner subscription are always
        // read and replaced together.
        for (;;) {
            State current = c.get();
            if (current.a) {
                s.unsubscribe();
                return;
            } else {
                // The replaced inner subscription is left as it is and not unsubscribed.
                if (c.compareAndSet(current, new State(current.a, s))) {
                    return;
                }
            }
        }
    }

    @Override
    public final void unsubscribe() {
        for (;;) {
            State current = c.get();
            if (current.a) {
                return;
            } else {
                // Only the thread whose CAS wins unsubscribes the inner subscription, so this
                // happens once.
                if (c.compareAndSet(current, new State(true, current.b))) {
                    current.b.unsubscribe();
                    return;
                }
            }
        }
    }

    /* Immutable data structure */
    public static final class State {
        public State(boolean isUnsubscribed, Subscription s) {
            this.a = isUnsubscribed;
            this.b = s;
        }

        /** Whether the owner has been unsubscribed. */
        public final boolean a;
        /** The current inner subscription. */
        public final Subscription b;
    }
}
