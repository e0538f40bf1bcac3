/*
 * Base activity that connects the library screen to Hilt. Its constructor registers the injecting
 * listener, and componentManager builds one ActivityComponentManager per instance on first use.
 * View models get a Hilt factory that wraps the default one. onCreate takes the
 * SavedStateHandleHolder only when the application holds a Hilt component, and gives the holder
 * the default creation extras if it is invalid; onDestroy clears it.
 */
package zentalio.consumer.library;

public abstract class Hilt_LibraryActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @java.lang.Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application was not a component manager, so clearing it
        // needs this check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_LibraryActivity() {
        super();
        // Injects the activity once its context becomes available.
        addOnContextAvailableListener(new Hilt_LibraryActivity$1(this));
    }
}
