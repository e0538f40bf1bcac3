package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * Represents a subscription whose underlying subscription can be swapped for another subscription.
 * <p>
 * Once unsubscribed, setting a new subscription will cause it to be unsubscribed immediately.
 */
public final class SerialSubscription implements Subscription {

    /**
     * Starts with a placeholder BooleanSubscription, so the first a() always has a previous
     * subscription to unsubscribe.
     */
    public final AtomicReference<State> c = new AtomicReference<State>(new State(false, new BooleanSubscription()));

    @Override
    public final boolean isUnsubscribed() {
        return c.get().a;
    }

    /**
     * Sets the underlying subscription.
     *
     * @throws IllegalArgumentException
     *             if {@code s} is {@code null}
     * @param s sets the underlying subscription and unsubscribes the previous one.
     */
    public final void a(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // CAS retry loop over an immutable State, so the flag and the subscription change
        // together.
        for (;;) {
            State current = c.get();
            if (current.a) {
                // if we're already unsubscribed we immediately unsubscribe
                // instead of saving
                s.unsubscribe();
                return;
            } else {
                // The replaced subscription is unsubscribed only after the swap wins, so each
                // replaced one is unsubscribed once and the new one is left running.
                if (c.compareAndSet(current, new State(current.a, s))) {
                    current.b.unsubscribe();
                    return;
                }
            }
        }
    }

    /**
     * Unsubscribes the serial subscription and the underlying subscription.
     */
    @Override
    public final void unsubscribe() {
        for (;;) {
            State current = c.get();
            if (current.a) {
                return;
            } else {
                // Only the winning CAS unsubscribes the current subscription, so repeated or
                // concurrent calls do it once.
                if (c.compareAndSet(current, new State(true, current.b))) {
                    current.b.unsubscribe();
                    return;
                }
            }
        }
    }

    /* Immutable data structure */
    public static final class State {

        /** Whether the owner has been unsubscribed. */
        public final boolean a;
        /** The current underlying subscription. */
        public final Subscription b;

        public State(boolean isUnsubscribed, Subscription s) {
            this.a = isUnsubscribed;
            this.b = s;
        }
    }
}
