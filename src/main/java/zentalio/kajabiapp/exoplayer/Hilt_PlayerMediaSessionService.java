/*
 * Lazily builds one ServiceComponentManager for the media session service and uses its generated
 * component to inject the PlayerMediaSessionService subclass in onCreate. Injection happens before
 * MediaSessionService's own onCreate runs.
 */
package zentalio.kajabiapp.exoplayer;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlayerMediaSessionService extends MediaSessionService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built manager. The lock ensures only one thread constructs it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void onCreate() {
        // The flag makes injection run once even if onCreate is entered again on the same
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((PlayerMediaSessionService_GeneratedInjector) generatedComponent()).injectPlayerMediaSessionService((PlayerMediaSessionService) this);
        }
        super.onCreate();
    }
}
