/*
 * Builds ChannelPostsDomainUseCase objects from five providers, one per constructor argument.
 * create wraps the providers in a factory and resolves nothing. Each get asks every provider for a
 * value in constructor order and passes the results to newInstance, which calls the constructor
 * directly. The factory caches nothing, so each get returns a fresh use case; whether its
 * dependencies are shared depends only on what the providers return.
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
public final class ChannelPostsDomainUseCase_Factory implements Factory<ChannelPostsDomainUseCase> {
  /**
   * The five provider fields are set once in the constructor and are only read afterwards, by get.
   */
  private final Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider;

  private final Provider<HasReactionsUseCase> hasReactionsUseCaseProvider;

  private final Provider<IsVideoUseCase> isVideoUseCaseProvider;

  public ChannelPostsDomainUseCase_Factory(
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
  public ChannelPostsDomainUseCase get() {
    // Dependencies are resolved here on each call, not when the factory is built, so a provider
    // that fails surfaces its error only at get time. For example, two get calls give two distinct
    // use cases that may still hold the same ResourceProvider if that provider returns a single
    // instance.
    return newInstance(friendlyTimeDifferenceUseCaseProvider.get(), resourceProvider.get(), validReactionEmojisUseCaseProvider.get(), hasReactionsUseCaseProvider.get(), isVideoUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the five providers in the same
   * order and resolves none of them.
   */
  public static ChannelPostsDomainUseCase_Factory create(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    return new ChannelPostsDomainUseCase_Factory(friendlyTimeDifferenceUseCaseProvider, resourceProvider, validReactionEmojisUseCaseProvider, hasReactionsUseCaseProvider, isVideoUseCaseProvider);
  }

  /**
   * Used by get, and usable by any caller that already holds the five dependencies; the arguments
   * go to the constructor unchanged and in the same order.
   */
  public static ChannelPostsDomainUseCase newInstance(
      FriendlyTimeDifferenceUseCase friendlyTimeDifferenceUseCase,
      ResourceProvider resourceProvider,
      ValidReactionEmojisUseCase validReactionEmojisUseCase,
      HasReactionsUseCase hasReactionsUseCase, IsVideoUseCase isVideoUseCase) {
    return new ChannelPostsDomainUseCase(friendlyTimeDifferenceUseCase, resourceProvider, validReactionEmojisUseCase, hasReactionsUseCase, isVideoUseCase);
  }
}
