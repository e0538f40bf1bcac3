/*
 * Factory that builds HomeViewModel instances from four providers: screens repository, custom
 * screen use case, widget action use case and coroutine dispatcher. create wraps the providers in
 * a new factory, get pulls one value from each provider and passes them to newInstance, and
 * newInstance calls the HomeViewModel constructor directly with values the caller already holds.
 */
package zentalio.consumer.sdui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.customscreen.domain.CustomScreenDomainUseCase;
import zentalio.consumer.sdui.common.ScreenWidgetActionUseCase;
import zentalio.consumer.sdui.common.repo.ScreensRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider is asked for a value on every get call, not once at construction.
   */
  private final Provider<ScreensRepository> screensRepositoryProvider;

  private final Provider<CustomScreenDomainUseCase> customScreenDomainUseCaseProvider;

  private final Provider<ScreenWidgetActionUseCase> screenWidgetActionUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeViewModel_Factory(Provider<ScreensRepository> screensRepositoryProvider,
      Provider<CustomScreenDomainUseCase> customScreenDomainUseCaseProvider,
      Provider<ScreenWidgetActionUseCase> screenWidgetActionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.screensRepositoryProvider = screensRepositoryProvider;
    this.customScreenDomainUseCaseProvider = customScreenDomainUseCaseProvider;
    this.screenWidgetActionUseCaseProvider = screenWidgetActionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in constructor-parameter order, and each new HomeViewModel gets whatever
    // instances the providers return at that moment, shared or fresh depending on how they are
    // bound.
    return newInstance(screensRepositoryProvider.get(), customScreenDomainUseCaseProvider.get(), screenWidgetActionUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that only forwards the four providers to the constructor, with no caching
   * or checks.
   */
  public static HomeViewModel_Factory create(
      Provider<ScreensRepository> screensRepositoryProvider,
      Provider<CustomScreenDomainUseCase> customScreenDomainUseCaseProvider,
      Provider<ScreenWidgetActionUseCase> screenWidgetActionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeViewModel_Factory(screensRepositoryProvider, customScreenDomainUseCaseProvider, screenWidgetActionUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds a HomeViewModel without providers, from values the caller already holds, in the same
   * parameter order that get uses.
   */
  public static HomeViewModel newInstance(ScreensRepository screensRepository,
      CustomScreenDomainUseCase customScreenDomainUseCase,
      ScreenWidgetActionUseCase screenWidgetActionUseCase, CoroutineDispatcher dispatcher) {
    return new HomeViewModel(screensRepository, customScreenDomainUseCase, screenWidgetActionUseCase, dispatcher);
  }
}
