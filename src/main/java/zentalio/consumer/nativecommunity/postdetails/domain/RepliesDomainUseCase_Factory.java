/*
 * Creates RepliesDomainUseCase instances for Dagger. Every get() call asks the two stored
 * providers for a friendly-time-difference use case and an is-video use case, then passes both to
 * the static newInstance, which calls the constructor. create builds a factory from providers, and
 * newInstance lets a caller that already holds both dependencies skip the providers.
 */
package zentalio.consumer.nativecommunity.postdetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase;
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepliesDomainUseCase_Factory implements Factory<RepliesDomainUseCase> {
  private final Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider;

  private final Provider<IsVideoUseCase> isVideoUseCaseProvider;

  public RepliesDomainUseCase_Factory(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    this.friendlyTimeDifferenceUseCaseProvider = friendlyTimeDifferenceUseCaseProvider;
    this.isVideoUseCaseProvider = isVideoUseCaseProvider;
  }

  @Override
  public RepliesDomainUseCase get() {
    // Both providers are asked again on every call, so whether two use cases share a dependency
    // depends on the providers' own scoping, not on this factory.
    return newInstance(friendlyTimeDifferenceUseCaseProvider.get(), isVideoUseCaseProvider.get());
  }

  public static RepliesDomainUseCase_Factory create(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    return new RepliesDomainUseCase_Factory(friendlyTimeDifferenceUseCaseProvider, isVideoUseCaseProvider);
  }

  public static RepliesDomainUseCase newInstance(FriendlyTimeDifferenceUseCase friendlyTimeDifferenceUseCase,
      IsVideoUseCase isVideoUseCase) {
    return new RepliesDomainUseCase(friendlyTimeDifferenceUseCase, isVideoUseCase);
  }
}
