/*
 * Base activity that hooks LaunchActivity into Hilt. A context listener added in the constructor
 * performs one-time injection through a lazily built ActivityComponentManager. onCreate takes a
 * saved-state holder from that same manager and fills in its extras when needed. onDestroy clears
 * the holder, and view models are created through Hilt's activity factory.
 */
package zentalio.consumer.onboarding.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LaunchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager created under the lock by one thread is visible to the unlocked
     * read in another.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set to true by the context listener just before injection, so injection does not repeat.
     */
    public boolean injected;
    public final Object componentManagerLock;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LaunchActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is added while constructing, so it is registered before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new Hilt_LaunchActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists. The inner check, made while
        // holding the lock, ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a GeneratedComponentManager, in which case the
        // holder field remains null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; they come from the
            // activity's default view-model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate never assigned a holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
