/*
 * Builds HeaderInterceptor by calling its constructor directly with a bearer-token use case, the
 * user auth info and a site-id use case, with no qualifier and no scope. get() resolves the three
 * providers in constructor order and passes them to newInstance, so each call yields a new
 * interceptor object. The constructor and create() only keep the provider references, and
 * resolution waits until get().
 */
package zentalio.consumer.common.network.common.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.consumer.common.site.access.BearerTokenUseCase;
import zentalio.consumer.common.site.access.SiteIdUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<BearerTokenUseCase> bearerTokenUseCaseProvider;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  public HeaderInterceptor_Factory(Provider<BearerTokenUseCase> bearerTokenUseCaseProvider,
      Provider<UserAuthInfo> userAuthInfoProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.bearerTokenUseCaseProvider = bearerTokenUseCaseProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Each of the three providers is asked once per call; whether it returns a shared or a new
    // object depends on that provider's own binding.
    return newInstance(bearerTokenUseCaseProvider.get(), userAuthInfoProvider.get(), siteIdUseCaseProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<BearerTokenUseCase> bearerTokenUseCaseProvider,
      Provider<UserAuthInfo> userAuthInfoProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new HeaderInterceptor_Factory(bearerTokenUseCaseProvider, userAuthInfoProvider, siteIdUseCaseProvider);
  }

  public static HeaderInterceptor newInstance(BearerTokenUseCase bearerTokenUseCase,
      UserAuthInfo userAuthInfo, SiteIdUseCase siteIdUseCase) {
    // There is no null check here, unlike the module-based factories, because a constructor call
    // cannot return null.
    return new HeaderInterceptor(bearerTokenUseCase, userAuthInfo, siteIdUseCase);
  }
}
