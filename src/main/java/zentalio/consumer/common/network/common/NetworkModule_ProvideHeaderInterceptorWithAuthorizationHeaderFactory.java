/*
 * Supplies the @Named, singleton-scoped HeaderInterceptor binding by delegating to NetworkModule's
 * provider method with a bearer-token use case, the user auth info and a site-id use case. get()
 * pulls one instance from each injected Provider and passes them, together with the module, to the
 * static helper, which calls the module and rejects a null result. The constructor and create()
 * only store the four references, so nothing is resolved until get() runs. Caching for the
 * singleton scope is left to the component that uses this factory.
 */
package zentalio.consumer.common.network.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.network.common.interceptors.HeaderInterceptor;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.consumer.common.site.access.BearerTokenUseCase;
import zentalio.consumer.common.site.access.SiteIdUseCase;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideHeaderInterceptorWithAuthorizationHeaderFactory implements Factory<HeaderInterceptor> {
  /**
   * The module whose provider method builds the interceptor; every get() call goes through this
   * same module object.
   */
  private final NetworkModule module;

  private final Provider<BearerTokenUseCase> bearerTokenUseCaseProvider;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  public NetworkModule_ProvideHeaderInterceptorWithAuthorizationHeaderFactory(
      NetworkModule module, Provider<BearerTokenUseCase> bearerTokenUseCaseProvider,
      Provider<UserAuthInfo> userAuthInfoProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.module = module;
    this.bearerTokenUseCaseProvider = bearerTokenUseCaseProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Dependencies are fetched in the order bearer token, user auth info, site id, which matches
    // the helper's parameter order.
    return provideHeaderInterceptorWithAuthorizationHeader(module,
        bearerTokenUseCaseProvider.get(), userAuthInfoProvider.get(), siteIdUseCaseProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorWithAuthorizationHeaderFactory create(
      NetworkModule module, Provider<BearerTokenUseCase> bearerTokenUseCaseProvider,
      Provider<UserAuthInfo> userAuthInfoProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new NetworkModule_ProvideHeaderInterceptorWithAuthorizationHeaderFactory(module, bearerTokenUseCaseProvider, userAuthInfoProvider, siteIdUseCaseProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptorWithAuthorizationHeader(
      NetworkModule instance, BearerTokenUseCase bearerTokenUseCase, UserAuthInfo userAuthInfo,
      SiteIdUseCase siteIdUseCase) {
    HeaderInterceptor interceptor = instance.provideHeaderInterceptorWithAuthorizationHeader(bearerTokenUseCase, userAuthInfo, siteIdUseCase);
    // Throws NullPointerException if the module method returned null, because a provides method
    // may not yield null for this binding.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
