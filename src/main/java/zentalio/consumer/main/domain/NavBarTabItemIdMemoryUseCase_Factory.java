/*
 * Supplies NavBarTabItemIdMemoryUseCase instances through a dependency-free factory, with create
 * returning one shared factory object.
 */
package zentalio.consumer.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavBarTabItemIdMemoryUseCase_Factory implements Factory<NavBarTabItemIdMemoryUseCase> {
  @Override
  public NavBarTabItemIdMemoryUseCase get() {
    // The factory is shared but its product is not: each call constructs a new use case.
    return newInstance();
  }

  public static NavBarTabItemIdMemoryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavBarTabItemIdMemoryUseCase newInstance() {
    return new NavBarTabItemIdMemoryUseCase();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), which delays building
   * INSTANCE until it is needed.
   */
  public static final class InstanceHolder {
    public static final NavBarTabItemIdMemoryUseCase_Factory INSTANCE = new NavBarTabItemIdMemoryUseCase_Factory();
  }
}
