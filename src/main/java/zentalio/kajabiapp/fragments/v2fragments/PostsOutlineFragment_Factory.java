/*
 * Builds PostsOutlineFragment instances for Dagger by field injection. The constructor, or the
 * static create method, stores six providers. get() makes a bare fragment through newInstance and
 * then fills its dependency fields from those providers. Each call to get() asks every provider
 * again, so whether two fragments share a dependency depends on how each provider is scoped, not
 * on this factory.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.BearerTokenUseCase;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.course.domain.CourseAdapterItemsUseCase;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostsOutlineFragment_Factory implements Factory<PostsOutlineFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<BearerTokenUseCase> bearerTokenUseCaseProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<CourseAdapterItemsUseCase> courseAdapterItemsUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public PostsOutlineFragment_Factory(Provider<Gson> gsonProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<BearerTokenUseCase> bearerTokenUseCaseProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<CourseAdapterItemsUseCase> courseAdapterItemsUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
    this.bearerTokenUseCaseProvider = bearerTokenUseCaseProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.courseAdapterItemsUseCaseProvider = courseAdapterItemsUseCaseProvider;
  }

  @Override
  public PostsOutlineFragment get() {
    // The fragment is built with its no-argument constructor first. Its injected fields are then
    // assigned directly, which needs them visible to this class in the same package. Until these
    // assignments finish, the fields are null.
    PostsOutlineFragment instance = newInstance();
    Gson gson = gsonProvider.get();
    // Fields are filled in a fixed order: database wrapper, display manager, bearer token, site
    // id, then course adapter items. A provider that builds its object eagerly therefore runs in
    // that order.
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.bearerTokenUseCase = bearerTokenUseCaseProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    instance.courseAdapterItemsUseCase = courseAdapterItemsUseCaseProvider.get();
    return instance;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor and forwards them
   * unchanged.
   */
  public static PostsOutlineFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<BearerTokenUseCase> bearerTokenUseCaseProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<CourseAdapterItemsUseCase> courseAdapterItemsUseCaseProvider) {
    return new PostsOutlineFragment_Factory(gsonProvider, synchronousDBWrapperProvider, dmuProvider, bearerTokenUseCaseProvider, siteIdUseCaseProvider, courseAdapterItemsUseCaseProvider);
  }

  /**
   * Plain construction with no injection. A fragment obtained only from here keeps null dependency
   * fields until get() or another injector assigns them.
   */
  public static PostsOutlineFragment newInstance() {
    return new PostsOutlineFragment();
  }
}
