/*
 * Builds PinnedPostsDomainUseCase objects from providers of the same five dependency types that
 * the channel posts factory takes. create stores the providers without resolving them. get asks
 * each provider once per call and forwards the results, in constructor order, to newInstance,
 * which calls the constructor. The factory holds no instance of its own, so repeated get calls
 * produce separate use cases, each built from whatever values the providers return at that moment.
 */
package zentalio.consumer.nativecommunity.feed.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinnedPostsDomainUseCase_Factory implements Factory<PinnedPostsDomainUseCase> {
  private final Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider;

  private final Provider<HasReactionsUseCase> hasReactionsUseCaseProvider;

  /**
   * All five providers are final and assigned only in the constructor, so a factory's dependency
   * sources never change after creation.
   */
  private final Provider<IsVideoUseCase> isVideoUseCaseProvider;

  public PinnedPostsDomainUseCase_Factory(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    this.friendlyTimeDifferenceUseCaseProvider = friendlyTimeDifferenceUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.validReactionEmojisUseCaseProvider = validReactionEmojisUseCaseProvider;
    this.hasReactionsUseCaseProvider = hasReactionsUseCaseProvider;
    this.isVideoUseCaseProvider = isVideoUseCaseProvider;
  }

  @Override
  public PinnedPostsDomainUseCase get() {
    // Resolution happens lazily on every call. For example, a scoped IsVideoUseCase provider would
    // hand the same object to each new PinnedPostsDomainUseCase, while an unscoped one would give
    // each use case its own.
    return newInstance(friendlyTimeDifferenceUseCaseProvider.get(), resourceProvider.get(), validReactionEmojisUseCaseProvider.get(), hasReactionsUseCaseProvider.get(), isVideoUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; kept static so a caller can obtain the factory without naming
   * the constructor.
   */
  public static PinnedPostsDomainUseCase_Factory create(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    return new PinnedPostsDomainUseCase_Factory(friendlyTimeDifferenceUseCaseProvider, resourceProvider, validReactionEmojisUseCaseProvider, hasReactionsUseCaseProvider, isVideoUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have the dependencies; it is also the only
   * place get creates the use case.
   */
  public static PinnedPostsDomainUseCase newInstance(
      FriendlyTimeDifferenceUseCase friendlyTimeDifferenceUseCase,
      ResourceProvider resourceProvider,
      ValidReactionEmojisUseCase validReactionEmojisUseCase,
      HasReactionsUseCase hasReactionsUseCase, IsVideoUseCase isVideoUseCase) {
    return new PinnedPostsDomainUseCase(friendlyTimeDifferenceUseCase, resourceProvider, validReactionEmojisUseCase, hasReactionsUseCase, isVideoUseCase);
  }
}
