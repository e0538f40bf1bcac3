/*
 * Base activity that ties Hilt injection to the activity lifecycle. The constructor registers a
 * listener that injects once a context exists, and that listener sets the shared injected flag.
 * The component manager is built lazily on first use. onCreate and onDestroy set up and clear the
 * saved-state handle holder. View models get a factory that Hilt builds around the activity's
 * default factory.
 */
package zentalio.consumer.onboarding.entercode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EnterCodeActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Registers a listener that injects this activity once its context is available.
   */
  public Hilt_EnterCodeActivity() {
    addOnContextAvailableListener(new Hilt_EnterCodeActivity$1(this));
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /** @return The {@link ActivityComponentManager} that manages component dependencies, created lazily. */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a generated component; otherwise it
    // stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras before any view model reads its
      // saved state.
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
