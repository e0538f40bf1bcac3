/*
 * Base activity that connects the post details screen to Hilt's activity component. The
 * constructor registers a listener that injects the subclass once a Context exists.
 * componentManager lazily creates a single ActivityComponentManager, which generatedComponent and
 * onCreate share. onCreate keeps that manager's SavedStateHandleHolder and onDestroy clears it.
 * The default view-model factory is wrapped so that view models are resolved through the
 * component.
 */
package zentalio.consumer.nativecommunity.postdetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PostDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager from
     * another thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application hosts a component manager; otherwise it
        // stays null, which onDestroy tolerates.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras, so saved-state handles can
            // still be built for view models.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public Hilt_PostDetailsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is already in place when the context
        // becomes available during creation, before the subclass touches injected fields.
        addOnContextAvailableListener(new Hilt_PostDetailsActivity$1(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // Double-checked locking: the second null check under the lock stops two threads that
            // both saw null from creating two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped setup because the application was not a component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
