/*
 * Supplies NowUseCase objects to Dagger. It has no dependencies, so create() returns one shared
 * factory held in InstanceHolder, while get() and newInstance() build a new NowUseCase on every
 * call.
 */
package zentalio.consumer.common.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NowUseCase_Factory implements Factory<NowUseCase> {
  public NowUseCase_Factory() {
  }

  @Override
  public NowUseCase get() {
    return newInstance();
  }

  public static NowUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowUseCase newInstance() {
    return new NowUseCase();
  }

  public static final class InstanceHolder {
    public static final NowUseCase_Factory INSTANCE = new NowUseCase_Factory();
  }
}
