/*
 * Supplies DetermineDestinationUseCase instances from providers of shared preferences, a URL
 * validity check and a screen destination use case. The three providers are stored once in final
 * fields and are not touched until get() runs. get() then fetches one value from each provider and
 * hands them, in constructor order, to newInstance. Every call constructs a new use case object.
 */
package zentalio.consumer.pushnotif.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.persistence.MySharedPreferences;
import zentalio.consumer.common.resource.IsValidUrlUseCase;
import zentalio.consumer.sdui.common.ScreenDestinationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetermineDestinationUseCase_Factory implements Factory<DetermineDestinationUseCase> {
  private final Provider<MySharedPreferences> sharedPreferencesProvider;

  private final Provider<IsValidUrlUseCase> isValidUrlUseCaseProvider;

  private final Provider<ScreenDestinationUseCase> screenDestinationUseCaseProvider;

  public DetermineDestinationUseCase_Factory(Provider<MySharedPreferences> sharedPreferencesProvider,
      Provider<IsValidUrlUseCase> isValidUrlUseCaseProvider,
      Provider<ScreenDestinationUseCase> screenDestinationUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isValidUrlUseCaseProvider = isValidUrlUseCaseProvider;
    this.screenDestinationUseCaseProvider = screenDestinationUseCaseProvider;
  }

  @Override
  public DetermineDestinationUseCase get() {
    // All three providers are re-queried on every call, so two use cases share a dependency only
    // if its provider returns the same object.
    return newInstance(sharedPreferencesProvider.get(), isValidUrlUseCaseProvider.get(), screenDestinationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does no checking, so null providers are
   * accepted here and fail later in get().
   */
  public static DetermineDestinationUseCase_Factory create(
      Provider<MySharedPreferences> sharedPreferencesProvider,
      Provider<IsValidUrlUseCase> isValidUrlUseCaseProvider,
      Provider<ScreenDestinationUseCase> screenDestinationUseCaseProvider) {
    return new DetermineDestinationUseCase_Factory(sharedPreferencesProvider, isValidUrlUseCaseProvider, screenDestinationUseCaseProvider);
  }

  /**
   * Direct construction path without providers. The three parameter types all differ, so passing
   * them in the wrong order fails to compile rather than silently swapping dependencies.
   */
  public static DetermineDestinationUseCase newInstance(MySharedPreferences sharedPreferences,
      IsValidUrlUseCase isValidUrlUseCase, ScreenDestinationUseCase screenDestinationUseCase) {
    return new DetermineDestinationUseCase(sharedPreferences, isValidUrlUseCase, screenDestinationUseCase);
  }
}
