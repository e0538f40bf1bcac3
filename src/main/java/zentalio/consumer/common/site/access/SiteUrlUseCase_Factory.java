/*
 * Provides SiteUrlUseCase the same stateless way: create() returns one shared factory from a
 * nested holder, and get() calls the no-argument constructor, giving a new use case on each call
 * with no scope applied.
 */
package zentalio.consumer.common.site.access;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SiteUrlUseCase_Factory implements Factory<SiteUrlUseCase> {
  @Override
  public SiteUrlUseCase get() {
    return newInstance();
  }

  public static SiteUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SiteUrlUseCase newInstance() {
    return new SiteUrlUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Set once when InstanceHolder is first loaded, which happens on the first create() call.
     */
    public static final SiteUrlUseCase_Factory INSTANCE = new SiteUrlUseCase_Factory();
  }
}
