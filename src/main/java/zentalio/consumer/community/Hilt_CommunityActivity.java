/*
 * Base for CommunityActivity that sets up Hilt. The constructor registers a context listener,
 * which injects through generatedComponent. That method builds the ActivityComponentManager
 * lazily, once per activity. onCreate fetches a saved-state holder only when the application is a
 * Hilt component manager, and onDestroy clears that holder.
 */
package zentalio.consumer.community;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CommunityActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager created under the lock is seen fully built by threads that read it
    * without locking.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   /**
    * Read and set by the context listener so that injection runs only once.
    */
   public boolean injected = false;

   /**
    * Stays null unless onCreate finds a Hilt application, which is why onDestroy checks it before
    * clearing.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_CommunityActivity() {
      this.addOnContextAvailableListener(new Hilt_CommunityActivity$1(this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // The outer check skips locking once the manager exists. The inner check, made under the
      // lock, stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that view models go through Hilt's activity factory, with
      // the superclass factory passed in as the fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the default creation extras before any view model reads
         // saved state through it.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
