/*
 * Supplies JoinSessionUseCase objects to Dagger: get() builds a new no-argument instance on every
 * call through newInstance(), while create() returns one shared factory kept in InstanceHolder.
 */
package zentalio.consumer.library.coaching.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinSessionUseCase_Factory implements Factory<JoinSessionUseCase> {
  @Override
  public JoinSessionUseCase get() {
    return newInstance();
  }

  public static JoinSessionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinSessionUseCase newInstance() {
    return new JoinSessionUseCase();
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE, so the shared factory is
   * only built when create() is first called.
   */
  public static final class InstanceHolder {
    static final JoinSessionUseCase_Factory INSTANCE = new JoinSessionUseCase_Factory();

    private InstanceHolder() {}
  }
}
