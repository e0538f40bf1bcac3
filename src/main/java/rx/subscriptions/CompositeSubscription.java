package rx.subscriptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Subscription that can contain multiple other {@link Subscription}s and will unsubscribe
 * from all of them as a group, and if a subscription is added after <code>unsubscribe</code> the
 * new Subscription being added will also be unsubscribed immediately.
 * 
 * All operations and the state of this object is thread-safe.
 */
public final class CompositeSubscription implements Subscription {
    /** The contained subscriptions, created lazily. */
    public HashSet<Subscription> c;
    /** Whether this composite has been unsubscribed. */
    public volatile boolean d;

    /**
     * Adds a new {@link Subscription} to this {@code CompositeSubscription} if the
     * {@code CompositeSubscription} is not yet unsubscribed. If the {@code CompositeSubscription}
     * <em>is</em> unsubscribed, this method will indicate this by explicitly unsubscribing the new
     * {@code Subscription} as well.
     *
     * @param s
     *          the {@link Subscription} to add
     */
    public final void a(Subscription s) {
        // A subscription that is already unsubscribed is never stored.
        if (s.isUnsubscribed()) {
            return;
        }
        // The volatile read skips the lock once unsubscribed. The flag is checked again under the
        // lock because unsubscribe may set it in between.
        if (!d) {
            synchronized (this) {
                if (!d) {
                    if (c == null) {
                        // Created on first add with initial capacity 4. Being a set, adding the
                        // same subscription twice stores it once.
                        c = new HashSet<Subscription>(4);
                    }
                    c.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }

    /**
     * Removes the given {@link Subscription} and unsubscribes it if this composite contained it.
     *
     * @param s
     *          the {@link Subscription} to remove
     */
    public final void b(Subscription s) {
        // After unsubscribe the set is null, so there is nothing to remove.
        if (d) {
            return;
        }
        boolean unsubscribe;
        synchronized (this) {
            if (d || c == null) {
                return;
            }
            // Only a subscription this composite contained gets unsubscribed. Removing an unknown
            // one does nothing.
            unsubscribe = c.remove(s);
        }
        if (unsubscribe) {
            // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
            s.unsubscribe();
        }
    }

    /**
     * Returns true if this composite has been unsubscribed.
     *
     * @return {@code true} if this composite has been unsubscribed.
     */
    @Override
    public final boolean isUnsubscribed() {
        return d;
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this {@code CompositeSubscription}
     * and remove them from the {@code CompositeSubscription} so that the {@code CompositeSubscription}
     * is empty and in an unusable state.
     */
    @Override
    public final void unsubscribe() {
        if (!d) {
            HashSet<Subscription> subscriptions;
            synchronized (this) {
                if (d) {
                    return;
                }
                // The flag is set and the set detached under the same lock. A concurrent add
                // either stored before this point and is unsubscribed below, or sees the flag and
                // unsubscribes its own argument.
                d = true;
                subscriptions = this.c;
                this.c = null;
            }
            // we will only get here once
            if (subscriptions != null) {
                List<Throwable> es = null;
                // Every child is unsubscribed even if earlier ones throw. Errors are collected and
                // passed to throwIfAny after the loop; es stays null when none threw.
                for (Subscription s : subscriptions) {
                    try {
                        s.unsubscribe();
                    } catch (Throwable e) {
                        if (es == null) {
                            es = new ArrayList<Throwable>();
                        }
                        es.add(e);
                    }
                }
                Exceptions.throwIfAny(es);
            }
        }
    }
}
