/*
 * Dagger factory that builds a HostViewModel from a resource provider and a shared-preferences use
 * case. get() fetches both dependencies from their providers on every call and passes them to the
 * static newInstance, so every call returns a new view model. create only wraps the two providers.
 */
package zentalio.consumer.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.resource.SharedPreferencesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostViewModel_Factory implements Factory<HostViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPreferencesUseCase> sharedPreferencesUseCaseProvider;

  public HostViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferencesUseCase> sharedPreferencesUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPreferencesUseCaseProvider = sharedPreferencesUseCaseProvider;
  }

  @Override
  public HostViewModel get() {
    // Both providers are asked again on each call, so whether the dependencies are shared depends
    // on those providers and not on this factory.
    return newInstance(resourceProvider.get(), sharedPreferencesUseCaseProvider.get());
  }

  public static HostViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferencesUseCase> sharedPreferencesUseCaseProvider) {
    return new HostViewModel_Factory(resourceProvider, sharedPreferencesUseCaseProvider);
  }

  public static HostViewModel newInstance(ResourceProvider resourceProvider,
      SharedPreferencesUseCase sharedPreferencesUseCase) {
    return new HostViewModel(resourceProvider, sharedPreferencesUseCase);
  }
}
