/*
 * Makes NavDrawerViewModel available to Hilt's view-model factory. BindsModule lives in the
 * ViewModelComponent and adds the view model to the Hilt view-model map under its class key.
 * KeyModule lives in the ActivityRetainedComponent and adds the same key to the key set that the
 * factory checks before creating a view model through Hilt.
 */
package zentalio.consumer.navdrawer;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = NavDrawerViewModel.class)
public final class NavDrawerViewModel_HiltModules {
  private NavDrawerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the NavDrawerViewModel the graph supplies, upcast to ViewModel; no instance
     * is built here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NavDrawerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavDrawerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning: only the key's presence in the set counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NavDrawerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
