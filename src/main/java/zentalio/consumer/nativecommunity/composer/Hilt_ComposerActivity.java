/*
 * Base activity that wires ComposerActivity into Hilt. It lazily creates one
 * ActivityComponentManager and injects the activity the first time a context becomes available. It
 * routes default ViewModel creation through Hilt's activity factory. It also sets up a
 * SavedStateHandleHolder in onCreate and clears it in onDestroy.
 */
package zentalio.consumer.nativecommunity.composer;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ComposerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the double-checked locking in componentManager() publishes a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards against injecting twice if the context listener fires again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ComposerActivity() {
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ComposerActivity hilt_ComposerActivity = Hilt_ComposerActivity.this;
                if (hilt_ComposerActivity.injected) {
                    return;
                }
                // The flag is set before inject runs, so any later call returns early. The cast to
                // ComposerActivity throws for any other subclass.
                hilt_ComposerActivity.injected = true;
                ((ComposerActivity_GeneratedInjector) hilt_ComposerActivity.generatedComponent()).inject((ComposerActivity) hilt_ComposerActivity);
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Fast path: once the manager is set, the lock is skipped. The second check inside the
        // lock stops two threads from each building a manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the framework default factory for ViewModel creation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application is a GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null, which onDestroy checks before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
