/*
 * Connects the consumer WelcomeActivity to Hilt's activity component; it extends ComponentActivity
 * directly, not AppCompatActivity. The constructor registers a listener that injects members when
 * the context becomes available, during ComponentActivity's onCreate. That injection and
 * generatedComponent share one lazily created component manager, while onCreate and onDestroy
 * prepare and clear the saved-state holder for view models.
 */
package zentalio.consumer.onboarding.welcome.consumer;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WelcomeActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guard read and set by the context listener so injection happens once per activity instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_WelcomeActivity() {
    super();
    addOnContextAvailableListener(new Hilt_WelcomeActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: only one manager is ever assigned, and other
    // threads see it fully built.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the component; anything else falls back to the default factory
    // passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bunble) {
    super.onCreate(bunble);
    if (getApplication() instanceof GeneratedComponentManager) {
      // Skipped when the application is not a Hilt component holder, which leaves the holder null
      // so onDestroy does nothing with it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder gets the default creation extras, so SavedStateHandle instances can be
        // built for this activity's view models.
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
