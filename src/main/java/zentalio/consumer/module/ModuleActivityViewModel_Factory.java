/*
 * Supplies ModuleActivityViewModel instances with no dependencies; create hands out one shared
 * factory, while get and newInstance build a new view model on each call.
 */
package zentalio.consumer.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleActivityViewModel_Factory implements Factory<ModuleActivityViewModel> {
  @Override
  public ModuleActivityViewModel get() {
    return newInstance();
  }

  public static ModuleActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleActivityViewModel newInstance() {
    return new ModuleActivityViewModel();
  }

  /**
   * The JVM initializes this holder once, on first use, to create the single INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ModuleActivityViewModel_Factory INSTANCE = new ModuleActivityViewModel_Factory();
  }
}
