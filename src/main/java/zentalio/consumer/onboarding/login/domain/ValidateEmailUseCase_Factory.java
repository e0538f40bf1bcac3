/*
 * Dagger factory for ValidateEmailUseCase, which takes no dependencies. create returns the single
 * shared factory from InstanceHolder, while get and newInstance build a new use case on every
 * call.
 */
package zentalio.consumer.onboarding.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  @Override
  public ValidateEmailUseCase get() {
    return newInstance();
  }

  public static ValidateEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateEmailUseCase newInstance() {
    return new ValidateEmailUseCase();
  }

  /**
   * The JVM loads this holder class only when INSTANCE is first read, so the shared factory is
   * created lazily.
   */
  public static final class InstanceHolder {
    public static final ValidateEmailUseCase_Factory INSTANCE = new ValidateEmailUseCase_Factory();
  }
}
