/*
 * Base service that lazily creates a Hilt ServiceComponentManager and injects the AudioService
 * subclass once in onCreate. The manager is created with double-checked locking on a private lock
 * over a volatile field, so concurrent callers get one instance. Injection runs before
 * super.onCreate, and the injected flag keeps a repeated onCreate from injecting twice; the cast
 * requires this object to be an AudioService.
 */
package zentalio.consumer.common.media.audio.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AudioService extends Service implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public boolean injected;
    public final Object lock = new Object();

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((AudioService_GeneratedInjector) generatedComponent()).inject((AudioService) this);
        }
        super.onCreate();
    }
}
