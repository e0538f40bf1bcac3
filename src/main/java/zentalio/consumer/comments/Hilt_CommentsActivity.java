/*
 * Base activity that wires Hilt into the comments screen. The constructor registers a context
 * listener that injects members once, and componentManager lazily builds the activity component
 * that both injection and generatedComponent read. The default view model factory is wrapped by
 * Hilt's activity factory. onCreate hands creation extras to the saved-state holder, and onDestroy
 * clears that holder.
 */
package zentalio.consumer.comments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CommentsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lazy creation in componentManager hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Read and set by the context listener; it stays true after the first injection.
   */
  public boolean injected = false;

  public Hilt_CommentsActivity() {
    super();
    this.addOnContextAvailableListener(new Hilt_CommentsActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, made inside the lock, stops two threads that both passed the
        // first check from each creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Object app = getApplication();
    // The holder is fetched only when the application is itself a Hilt component manager;
    // otherwise the field stays null, which is why onDestroy checks it.
    if (app instanceof GeneratedComponentManager) {
      // Hand the default creation extras to the holder while it has none
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
