/*
 * Builds UpdateSiteAndSettingsUseCase for Dagger from two providers, one for the synchronous
 * database wrapper and one for the user auth info. get asks each provider for a value and hands
 * both to newInstance, which calls the use case's constructor. create is the static way to wrap
 * two providers in a new factory.
 */
package zentalio.consumer.onboarding.entercode.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateSiteAndSettingsUseCase_Factory implements Factory<UpdateSiteAndSettingsUseCase> {
  /**
   * The constructor stores both providers without calling them, so nothing is resolved until get
   * runs.
   */
  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  public UpdateSiteAndSettingsUseCase_Factory(Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<UserAuthInfo> userAuthInfoProvider) {
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
  }

  @Override
  public UpdateSiteAndSettingsUseCase get() {
    // Each call builds a new use case. Whether the database wrapper and auth info it receives are
    // shared or fresh depends on how those providers were bound.
    return newInstance(synchronousDBWrapperProvider.get(), userAuthInfoProvider.get());
  }

  public static UpdateSiteAndSettingsUseCase_Factory create(
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<UserAuthInfo> userAuthInfoProvider) {
    return new UpdateSiteAndSettingsUseCase_Factory(synchronousDBWrapperProvider, userAuthInfoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without providers; the
   * arguments reach the constructor as given, with no checks.
   */
  public static UpdateSiteAndSettingsUseCase newInstance(SynchronousDBWrapper synchronousDBWrapper,
      UserAuthInfo userAuthInfo) {
    return new UpdateSiteAndSettingsUseCase(synchronousDBWrapper, userAuthInfo);
  }
}
