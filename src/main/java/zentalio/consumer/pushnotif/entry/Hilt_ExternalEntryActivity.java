/*
 * Base activity for ExternalEntryActivity. It lazily creates one ActivityComponentManager and uses
 * it to inject the activity once a context is available. It also routes view-model creation
 * through Hilt's default activity factory. onCreate fetches the saved-state holder from the
 * manager when the application hosts a component, and onDestroy clears that holder.
 */
package zentalio.consumer.pushnotif.entry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ExternalEntryActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ExternalEntryActivity() {
    addOnContextAvailableListener(new Hilt_ExternalEntryActivity$1(this));
  }

  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking: the volatile field plus the lock mean only one manager is
    // created, even if several threads call this at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's factory to Hilt's activity factory, so view models for this activity
    // are created through it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // This block is skipped when the application is not a component manager.
    // savedStateHandleHolder then stays null, which is why onDestroy checks it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are supplied only when the holder reports itself invalid, so a valid holder keeps
        // the extras it already has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
