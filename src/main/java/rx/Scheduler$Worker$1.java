package rx;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.subscriptions.MultipleAssignmentSubscription;

class Scheduler$Worker$1 implements Action0 {
    public final Scheduler.Worker h;
    public final MultipleAssignmentSubscription d;
    public final Action0 e;
    public final long f;
    public final long g;
    public long c;

    public Scheduler$Worker$1(final Scheduler.Worker worker, final MultipleAssignmentSubscription sub, final Action0 sharedAction, final long startInNanos, final long periodInNanos) {
        this.h = worker;
        this.d = sub;
        this.e = sharedAction;
        this.f = startInNanos;
        this.g = periodInNanos;
        this.c = 0L;
    }

    /**
     * This recurring step re-schedules itself after each run. It stops once the subscription is
     * unsubscribed.
     */
    public void call() {
        if (!this.d.isUnsubscribed()) {
            this.e.call();
            // Next run is measured from the fixed start time, not from now
            final long nowNanos = this.f + ++this.c * this.g;
            // now() is read as milliseconds and converted to nanoseconds. Example: with f = 1000, g
            // = 500 and c now 1, the target is 1500; at a current time of 1200 the delay is 300.
            final long delay = nowNanos - TimeUnit.MILLISECONDS.toNanos(this.h.now());
            // Each new schedule replaces the stored subscription, so unsubscribing d cancels
            // whichever run is pending.
            this.d.a(this.h.schedule(this, delay, TimeUnit.NANOSECONDS));
        }
    }
}
