/*
 * Base activity that gives the test activity its Hilt activity component. The constructor
 * registers a listener that injects once through generatedComponent, which builds the
 * ActivityComponentManager lazily. onCreate gets the SavedStateHandleHolder from that manager, but
 * only when the application is a GeneratedComponentManager, and onDestroy clears the holder.
 */
package zentalio.consumer.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TestActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile, so the double-checked locking in componentManager shows other threads a fully built
    * manager.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   /**
    * Read and set only by the context listener, which uses it to keep injection to a single run.
    */
   public boolean injected = false;

   public Hilt_TestActivity() {
      this.addOnContextAvailableListener(new Hilt_TestActivity$1(this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first check skips the lock once the manager exists. The second check, inside
      // componentLock, stops two racing threads from each creating a manager.
      if (this.activityComponentManager == null) {
         synchronized(this.componentLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.activityComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the framework's default factory with Hilt's activity factory, so view models
      // requested without an explicit factory go through Hilt.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // If the application is not a GeneratedComponentManager, the holder stays null and onDestroy
      // has nothing to clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder gets the activity's default creation extras before any saved-state
         // handle is built from it.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Copying the field into a local lets the null check and the clear act on the same
      // reference.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
