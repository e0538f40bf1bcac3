package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * Represents a composite subscription where the unsubscription of an underlying composite subscription
 * of a given subscription depend on the count of subscriptions and the state of the current subscription.
 */
public final class RefCountSubscription implements Subscription {

    /** The state. */
    public final AtomicReference<State> d = new AtomicReference<State>(e);
    /** The constant empty state. */
    public static final State e = new State(false, 0);

    /**
     * Represents the state of the subscription.
     */
    public static final class State {
        /** Indicate if the subscription has been unsubscribed. */
        public final boolean a;
        /** The count of active subscriptions. */
        public final int b;
        public State(boolean u, int c) {
            this.a = u;
            this.b = c;
        }
    }

    /** Composite subscription. */
    public final CompositeSubscription c;

    /**
     * Constructor.
     * @param s composite subscription
     */
    public RefCountSubscription(CompositeSubscription s) {
        this.c = s;
    }

    /**
     * Returns a new subscription that tracks the remaining references.
     *
     * @return a new subscription that tracks the remaining references
     */
    public final Subscription a() {
        for (;;) {
            // e is static, so it is already set when the instance field d is initialized, even
            // though it is declared later.
            State s = d.get();
            if (s.a) {
                // Once unsubscribed, no new reference is counted and Subscriptions.unsubscribed()
                // is returned instead.
                return Subscriptions.unsubscribed();
            } else {
                // The count is raised before the inner subscription exists, so the composite
                // cannot be released while a handed-out reference is still being created.
                State u = new State(s.a, s.b + 1);
                if (!d.compareAndSet(s, u)) {
                    continue;
                }
                return new InnerSubscription(this);
            }
        }
    }

    /**
     * @return has this subscription been unsubscribed?
     */
    @Override
    public final boolean isUnsubscribed() {
        return d.get().a;
    }

    /**
     * Marks this subscription as unsubscribed. The underlying composite subscription
     * is unsubscribed once no inner subscriptions remain.
     */
    @Override
    public final void unsubscribe() {
        for (;;) {
            State s = d.get();
            if (s.a) {
                return;
            } else {
                // The count is kept. The composite is unsubscribed here only if no inner
                // subscriptions remain; otherwise the last inner release does it. Example:
                // (false,2) becomes (true,2), then two inner releases give (true,1) and (true,0),
                // which unsubscribes the composite.
                State u = new State(true, s.b);
                if (!d.compareAndSet(s, u)) {
                    continue;
                }
                if (u.a && u.b == 0) {
                    c.unsubscribe();
                }
                return;
            }
        }
    }

    /**
     * Represents the current subscription.
     */
    public static final class InnerSubscription extends AtomicInteger implements Subscription {
        /** The parent composite subscription with a count. */
        final RefCountSubscription parent;
        /**
         * Constructor.
         * @param pr parent subscription
         */
        public InnerSubscription(RefCountSubscription pr) {
            this.parent = pr;
        }
        @Override
        public boolean isUnsubscribed() {
            // 0 means this reference is still held; any other value means it was released.
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // The 0-to-1 CAS makes each inner subscription decrement the parent count at most
            // once, however often unsubscribe is called.
            if (compareAndSet(0, 1)) {
                for (;;) {
                    State oldState = parent.d.get();
                    // Decrement the count
                    State newState = new State(oldState.a, oldState.b - 1);
                    if (!parent.d.compareAndSet(oldState, newState)) {
                        continue;
                    }
                    // If we have no more children then unsubscribe the underlying subscription
                    if (newState.a && newState.b == 0) {
                        parent.c.unsubscribe();
                    }
                    return;
                }
            }
        }

    }

}
