/*
 * Base class that connects the lesson details activity to the dependency graph. A context listener
 * added in the constructor triggers a single injection through a lazily created, thread-guarded
 * component manager. The same manager provides the saved-state holder, which is prepared in
 * onCreate and cleared in onDestroy. The default view-model factory is wrapped so that view models
 * are built from the graph. onDestroy is not final here, so a subclass that overrides it must call
 * super or the holder is never cleared.
 */
package zentalio.consumer.lessondetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Generated Dagger Hilt class. */
abstract public class Hilt_LessonDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LessonDetailsActivity() {
    addOnContextAvailableListener(new Hilt_LessonDetailsActivity$1(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips locking once the manager exists; the second check, under the
    // lock, stops two racing threads from each building a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only for applications that expose a generated component; otherwise the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      ActivityComponentManager componentManager = componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
