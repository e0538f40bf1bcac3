/*
 * Base activity that connects EnterEmailActivity to Hilt. The constructor registers a context
 * listener that injects fields once. The component manager is created lazily under a lock and
 * serves both that injection and the saved-state holder. onCreate fetches the holder and supplies
 * creation extras when needed, and onDestroy clears it; getDefaultViewModelProviderFactory hands
 * view-model creation to Hilt's activity factory.
 */
package zentalio.consumer.onboarding.enteremail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EnterEmailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * has already published.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Starts false; the context listener sets it to true before injecting, which keeps injection
     * to once per activity instance.
     */
    public boolean injected;
    public final Object componentManagerLock;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_EnterEmailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor ensures the listener is in place before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new Hilt_EnterEmailActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating a manager.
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
        // Hilt's activity factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application is itself a GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // setExtras runs only when isInvalid reports true, passing the activity's default
            // view-model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null whenever onCreate skipped setting it up, so clearing has to be
        // guarded.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
