/*
 * Base for CourseDetailsActivity that sets up Hilt. The constructor registers a context listener
 * that injects through generatedComponent. That method lazily creates one ActivityComponentManager
 * per activity. onCreate fetches a saved-state holder only under a Hilt application, and the final
 * onDestroy clears it.
 */
package zentalio.consumer.coursedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CourseDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager assigned under the lock is fully visible to threads that check it
    * without locking.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   /**
    * Set by the context listener the first time it injects. Later callbacks see true and skip
    * injection.
    */
   public boolean injected = false;

   /**
    * Null unless onCreate ran under a Hilt application. onDestroy checks for null before clearing.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_CourseDetailsActivity() {
      this.addOnContextAvailableListener(new Hilt_CourseDetailsActivity$1(this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked creation: the unlocked check avoids synchronizing after setup, and the
      // locked check stops concurrent callers from building two managers.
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
      // Routes view model creation through Hilt's activity factory, passing the superclass factory
      // along as the fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // When the holder is invalid, it receives the default creation extras so that saved state
         // can be supplied to view models.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
