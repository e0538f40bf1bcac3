/*
 * Base for a subscriber to a single result: subclasses implement a() and b(), while unsubscription
 * state lives entirely in the SubscriptionList c.
 */
package rx;

import rx.annotations.Beta;
import rx.internal.util.SubscriptionList;

@Beta
public abstract class SingleSubscriber<T> implements Subscription {
    public final SubscriptionList c = new SubscriptionList();

    public abstract void a(final Throwable throwable);

    public abstract void b(final Object value);

    public final boolean isUnsubscribed() {
        return this.c.isUnsubscribed();
    }

    public final void unsubscribe() {
        this.c.unsubscribe();
    }
}
