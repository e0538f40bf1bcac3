/*
 * Base subscriber whose subscriptions live in a SubscriptionList, optionally shared with a parent,
 * and which records demand requested before a Producer is attached. d(n) forwards n to the
 * producer if one is set, otherwise adds it to f; e(p) attaches the producer and hands over the
 * stored demand, or passes the producer to the parent when nothing was requested locally. onNext
 * here only completes, and onCompleted unsubscribes.
 */
package rx;

import rx.internal.util.SubscriptionList;


public abstract class Subscriber<T> implements Observer<T>, Subscription {
    public final SubscriptionList c;
    public final Subscriber<?> d;
    public Producer e_2;
    /**
     * Long.MIN_VALUE marks that nothing has been requested yet, as distinct from a request of 0.
     */
    public long f;

    public Subscriber() {
        this(null, false);
    }

    public Subscriber(final Subscriber<?> parent, final boolean shareSubscriptions) {
        this.f = Long.MIN_VALUE;
        this.d = parent;
        if (shareSubscriptions && parent != null) {
            this.c = parent.c;
        } else {
            this.c = new SubscriptionList();
        }
    }

    public void c() {
    }

    public final void unsubscribe() {
        this.c.unsubscribe();
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.c.isUnsubscribed();
    }

    public final void d(final long n) {
        if (n < 0L) {
            throw new IllegalArgumentException("number requested cannot be negative: " + n);
        }
        boolean useRequest;
        long toRequest;
        Producer producerToRequestFrom;
        // The lock only decides what to do; the producer's request is called after it is released.
        synchronized (this) {
            final Producer producer = this.e_2;
            if (producer != null) {
                useRequest = true;
                toRequest = n;
                producerToRequestFrom = producer;
            } else {
                useRequest = false;
                long initialValueToUse;
                if (this.f == Long.MIN_VALUE) {
                    initialValueToUse = n;
                } else {
                    // Overflow saturates: with f = Long.MAX_VALUE - 1 and n = 5 the sum wraps
                    // negative and is replaced by Long.MAX_VALUE.
                    initialValueToUse = this.f + n;
                    if (initialValueToUse < 0L) {
                        initialValueToUse = Long.MAX_VALUE;
                    }
                }
                this.f = initialValueToUse;
                toRequest = 0L;
                producerToRequestFrom = null;
            }
        }
        if (useRequest) {
            producerToRequestFrom.request(toRequest);
        }
    }

    public void e(final Producer p) {
        long toRequest;
        boolean passToSubscriber;
        synchronized (this) {
            toRequest = this.f;
            this.e_2 = p;
            // The parent receives the producer only when this subscriber has made no request of
            // its own.
            passToSubscriber = (this.d != null && toRequest == Long.MIN_VALUE);
        }
        if (passToSubscriber) {
            this.d.e(p);
        } else if (toRequest == Long.MIN_VALUE) {
            // With no request and no parent, demand is unbounded, so Long.MAX_VALUE is requested.
            p.request(Long.MAX_VALUE);
        } else {
            p.request(toRequest);
        }
    }

    @Override
    public void onNext(final T t) {
        this.onCompleted();
    }

    @Override
    public void onCompleted() {
        this.unsubscribe();
    }
}
