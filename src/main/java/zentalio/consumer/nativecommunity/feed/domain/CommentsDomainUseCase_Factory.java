/*
 * Builds CommentsDomainUseCase objects from two providers, a FriendlyTimeDifferenceUseCase and an
 * IsVideoUseCase. create only stores the providers; get resolves both on each call and hands them
 * to newInstance, which calls the constructor. Nothing is cached, so every get yields a new use
 * case.
 */
package zentalio.consumer.nativecommunity.feed.domain;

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
public final class CommentsDomainUseCase_Factory implements Factory<CommentsDomainUseCase> {
  private final Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider;

  private final Provider<IsVideoUseCase> isVideoUseCaseProvider;

  public CommentsDomainUseCase_Factory(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    this.friendlyTimeDifferenceUseCaseProvider = friendlyTimeDifferenceUseCaseProvider;
    this.isVideoUseCaseProvider = isVideoUseCaseProvider;
  }

  @Override
  public CommentsDomainUseCase get() {
    // The time-difference provider is asked first and the video provider second, matching the
    // constructor's parameter order.
    return newInstance(friendlyTimeDifferenceUseCaseProvider.get(), isVideoUseCaseProvider.get());
  }

  public static CommentsDomainUseCase_Factory create(
      Provider<FriendlyTimeDifferenceUseCase> friendlyTimeDifferenceUseCaseProvider,
      Provider<IsVideoUseCase> isVideoUseCaseProvider) {
    return new CommentsDomainUseCase_Factory(friendlyTimeDifferenceUseCaseProvider, isVideoUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without providers.
   */
  public static CommentsDomainUseCase newInstance(
      FriendlyTimeDifferenceUseCase friendlyTimeDifferenceUseCase, IsVideoUseCase isVideoUseCase) {
    return new CommentsDomainUseCase(friendlyTimeDifferenceUseCase, isVideoUseCase);
  }
}
