/*
 * Creates ModuleFragment instances by calling the no-argument constructor and then assigning the
 * sp and screenNavigation fields from providers before returning the fragment.
 */
package zentalio.consumer.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.kajabiapp.utilities.SharedPrefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleFragment_Factory implements Factory<ModuleFragment> {
  private final Provider<SharedPrefs> spProvider;

  private final Provider<ScreenNavigation> screenNavigationProvider;

  public ModuleFragment_Factory(Provider<SharedPrefs> spProvider,
      Provider<ScreenNavigation> screenNavigationProvider) {
    this.spProvider = spProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ModuleFragment get() {
    // Fields are assigned only after construction, so the fragment's constructor cannot see sp or
    // screenNavigation yet.
    ModuleFragment instance = newInstance();
    instance.sp = spProvider.get();
    instance.screenNavigation = screenNavigationProvider.get();
    return instance;
  }

  public static ModuleFragment_Factory create(Provider<SharedPrefs> spProvider,
      Provider<ScreenNavigation> screenNavigationProvider) {
    return new ModuleFragment_Factory(spProvider, screenNavigationProvider);
  }

  /**
   * Does not set sp or screenNavigation; only get() assigns them in this factory.
   */
  public static ModuleFragment newInstance() {
    return new ModuleFragment();
  }
}
