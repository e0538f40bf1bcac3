/*
 * Builds FeedAndCommentsViewModel instances for dependency injection. It keeps one Provider of
 * CoreRepository, and get() takes a repository from it and passes it to the static newInstance.
 * newInstance runs the constructor, and create() wraps a provider in a new factory.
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
public final class FeedAndCommentsViewModel_Factory implements Factory<FeedAndCommentsViewModel> {
  private final Provider<CoreRepository> coreRepositoryProvider;

  public FeedAndCommentsViewModel_Factory(Provider<CoreRepository> coreRepositoryProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public FeedAndCommentsViewModel get() {
    // The provider is queried again on every call, and each call constructs a fresh view model.
    return newInstance(coreRepositoryProvider.get());
  }

  public static FeedAndCommentsViewModel_Factory create(
      Provider<CoreRepository> coreRepositoryProvider) {
    return new FeedAndCommentsViewModel_Factory(coreRepositoryProvider);
  }

  public static FeedAndCommentsViewModel newInstance(CoreRepository coreRepository) {
    return new FeedAndCommentsViewModel(coreRepository);
  }
}
