/*
 * This base activity for EditPostActivity sets up Hilt injection and the saved-state handling. Its
 * constructor registers a listener that injects fields once a context exists. The component
 * manager is built lazily, and the activity's component, its view-model factory and its
 * saved-state holder all come from it. onCreate sets up the holder's extras and onDestroy clears
 * the holder.
 */
package zentalio.consumer.nativecommunity.editpost;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditPostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the double-checked null test in componentManager() sees a
     * manager that is fully built when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * The injected flag is set by the context listener to stop a second injection.
     */
    public boolean injected = false;

    public Hilt_EditPostActivity() {
        // The listener is registered in the constructor so that it is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new Hilt_EditPostActivity$1(this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // The second null check runs inside the lock, so two threads that both passed the
                // first check still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps the default factory from the superclass so that view models come from Hilt's
        // activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application is a Hilt component manager; otherwise
        // savedStateHandleHolder stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = b;
            // The creation extras are filled in only when the holder reports itself invalid, which
            // leaves a valid holder's extras as they are.
            if (b.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped setup because the application was
        // not a Hilt component manager.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
