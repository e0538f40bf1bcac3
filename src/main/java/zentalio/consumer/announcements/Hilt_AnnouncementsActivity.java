/*
 * Base activity that sets up dependency injection for AnnouncementsActivity. A context-available
 * listener injects members once through the activity component, whose manager is created lazily
 * under a lock. onCreate fetches the saved-state holder from that manager when the Application is
 * a Hilt application and fills it with the default view-model creation extras if the holder is
 * invalid, and onDestroy clears it. The default view-model factory is wrapped so that view models
 * provided by Hilt can be created.
 */
package zentalio.consumer.announcements;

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

public abstract class Hilt_AnnouncementsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager; it is volatile so that the unlocked null check sees
   * a fully published instance.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback fires more than once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AnnouncementsActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // The cast to AnnouncementsActivity requires the concrete activity to be that subclass.
        if (!injected) {
          injected = true;
          ((AnnouncementsActivity_GeneratedInjector) generatedComponent()).inject((AnnouncementsActivity) Hilt_AnnouncementsActivity.this);
        }
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    boolean isHiltApplication = application instanceof GeneratedComponentManager;
    if (isHiltApplication) {
      ActivityComponentManager cm = componentManager();
      savedStateHandleHolder = cm.getSavedStateHandleHolder();
      // Extras are set only when the holder is invalid, so a valid existing holder keeps the
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder sh = savedStateHandleHolder;
    // The holder stays null when the Application is not a Hilt application, because onCreate then
    // never assigns it.
    if (sh != null) {
      sh.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for view models that Hilt does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
