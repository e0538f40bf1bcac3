/*
 * Builds AuthenticationViewModel instances for dependency injection. The factory holds a Provider
 * of CoreRepository. Each get() takes a repository from that provider and hands it to the static
 * newInstance, which calls the constructor.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<CoreRepository> coreRepositoryProvider;

  public AuthenticationViewModel_Factory(Provider<CoreRepository> coreRepositoryProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that binding is scoped.
    return newInstance(coreRepositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<CoreRepository> coreRepositoryProvider) {
    return new AuthenticationViewModel_Factory(coreRepositoryProvider);
  }

  public static AuthenticationViewModel newInstance(CoreRepository coreRepository) {
    return new AuthenticationViewModel(coreRepository);
  }
}
