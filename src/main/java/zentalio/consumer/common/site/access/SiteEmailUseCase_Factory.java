/*
 * Provides SiteEmailUseCase through its no-argument constructor. The factory holds no state, so
 * create() hands out one shared instance kept in a nested class, while each get() still builds a
 * new use case.
 */
package zentalio.consumer.common.site.access;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SiteEmailUseCase_Factory implements Factory<SiteEmailUseCase> {
  @Override
  public SiteEmailUseCase get() {
    return newInstance();
  }

  public static SiteEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SiteEmailUseCase newInstance() {
    return new SiteEmailUseCase();
  }

  /**
   * The shared factory is created only when create() first touches this holder, and JVM class
   * initialization ensures that happens once.
   */
  public static final class InstanceHolder {
    public static final SiteEmailUseCase_Factory INSTANCE = new SiteEmailUseCase_Factory();
  }
}
