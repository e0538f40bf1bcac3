/*
 * Hilt base for EmailConfirmedActivity. Its constructor registers a listener that injects members
 * once a Context is available, and the component manager is created lazily, at most once, on first
 * use. onCreate fetches the SavedStateHandleHolder when the application is a Hilt component
 * holder, and onDestroy clears that holder again. The default ViewModel factory is wrapped so Hilt
 * can create view models for this activity.
 */
package zentalio.consumer.onboarding.emailconfirmed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EmailConfirmedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EmailConfirmedActivity() {
    super();
    // Injection is deferred to this listener because the generated component needs a Context, and
    // none is available while the constructor runs.
    addOnContextAvailableListener(new Hilt_EmailConfirmedActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two racing threads from each creating a manager.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a Hilt component holder; otherwise it
    // stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Copying the field to a local makes the null check and clear() act on the same reference.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the default factory from the superclass as its delegate, so
    // both Hilt view models and other view models can be created.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
