/*
 * Base activity that wires dependency injection into ModuleActivity. A context-available listener
 * injects the activity's fields once through the lazily created ActivityComponentManager.
 * ViewModel creation is routed through Hilt's default activity factory. onCreate fetches a
 * SavedStateHandleHolder from the component manager only when the application holds a generated
 * component, and onDestroy clears that holder if it was set.
 */
package zentalio.consumer.module;

import android.app.Application;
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

public abstract class Hilt_ModuleActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by one thread is seen fully constructed by another in the
   * double-checked lookup below.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flag that makes injection run at most once per activity instance, even if the listener fires
   * again.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ModuleActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context context) {
            if (!injected) {
              injected = true;
              ((ModuleActivity_GeneratedInjector) generatedComponent()).injectModuleActivity((ModuleActivity) Hilt_ModuleActivity.this);
            }
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so ViewModels go through Hilt's activity factory, with
    // the default kept as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application app = getApplication();
    // If the application does not hold a generated component, savedStateHandleHolder stays null,
    // which is why onDestroy checks it.
    if (app instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder reporting itself invalid is given the activity's default ViewModel creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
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
