/*
 * Dagger factory for ValidatePasswordUseCase, which has no constructor arguments. create always
 * hands back one shared factory instance, and each get or newInstance call constructs a new use
 * case.
 */
package zentalio.consumer.onboarding.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePasswordUseCase_Factory implements Factory<ValidatePasswordUseCase> {
  @Override
  public ValidatePasswordUseCase get() {
    return newInstance();
  }

  public static ValidatePasswordUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePasswordUseCase newInstance() {
    return new ValidatePasswordUseCase();
  }

  /**
   * INSTANCE is created on first access through class loading, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final ValidatePasswordUseCase_Factory INSTANCE = new ValidatePasswordUseCase_Factory();
  }
}
