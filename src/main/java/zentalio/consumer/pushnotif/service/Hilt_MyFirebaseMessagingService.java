/*
 * Base class for the push messaging service that injects its fields once, in onCreate, before the
 * Firebase service's own onCreate runs. componentManager lazily builds one ServiceComponentManager
 * per service instance. generatedComponent returns that manager's component, which onCreate casts
 * to the injector interface to inject this object as a MyFirebaseMessagingService.
 */
package zentalio.consumer.pushnotif.service;

public abstract class Hilt_MyFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    @Override
    public final void onCreate() {
        // The injected flag is set before inject runs, so a second onCreate call skips injection.
        if (!injected) {
            injected = true;
            ((zentalio.consumer.pushnotif.service.MyFirebaseMessagingService_GeneratedInjector) generatedComponent()).inject(((zentalio.consumer.pushnotif.service.MyFirebaseMessagingService) this));
        }
        super.onCreate();
    }

    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager serviceComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @java.lang.Override
    public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (serviceComponentManager == null) {
            synchronized (componentManagerLock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return serviceComponentManager;
    }

    public boolean injected = false;
}
