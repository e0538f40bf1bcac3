/*
 * Supplies ComputeJoinUrlUseCase to Dagger by pulling a ComputeUrlUseCase and a
 * FormatCoachingUrlUseCase from two providers and passing both to the constructor. create() wires
 * the providers once, get() builds an instance from them, and newInstance() builds one from
 * ready-made dependencies.
 */
package zentalio.consumer.library.coaching.common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeJoinUrlUseCase_Factory implements Factory<ComputeJoinUrlUseCase> {
  private final Provider<ComputeUrlUseCase> computeUrlUseCaseProvider;

  private final Provider<FormatCoachingUrlUseCase> formatCoachingUrlUseCaseProvider;

  public ComputeJoinUrlUseCase_Factory(Provider<ComputeUrlUseCase> computeUrlUseCaseProvider,
      Provider<FormatCoachingUrlUseCase> formatCoachingUrlUseCaseProvider) {
    this.computeUrlUseCaseProvider = computeUrlUseCaseProvider;
    this.formatCoachingUrlUseCaseProvider = formatCoachingUrlUseCaseProvider;
  }

  @Override
  public ComputeJoinUrlUseCase get() {
    // Both providers are asked again on every get(), so each ComputeJoinUrlUseCase gets whatever
    // its providers return at that moment.
    return newInstance(computeUrlUseCaseProvider.get(), formatCoachingUrlUseCaseProvider.get());
  }

  /**
   * Unlike a holder-based factory, each create() call returns a new factory around the given
   * providers.
   */
  public static ComputeJoinUrlUseCase_Factory create(
      Provider<ComputeUrlUseCase> computeUrlUseCaseProvider,
      Provider<FormatCoachingUrlUseCase> formatCoachingUrlUseCaseProvider) {
    return new ComputeJoinUrlUseCase_Factory(computeUrlUseCaseProvider, formatCoachingUrlUseCaseProvider);
  }

  /**
   * Skips the providers entirely; the two arguments go straight to the constructor in the same
   * order.
   */
  public static ComputeJoinUrlUseCase newInstance(ComputeUrlUseCase computeUrlUseCase,
      FormatCoachingUrlUseCase formatCoachingUrlUseCase) {
    return new ComputeJoinUrlUseCase(computeUrlUseCase, formatCoachingUrlUseCase);
  }
}
