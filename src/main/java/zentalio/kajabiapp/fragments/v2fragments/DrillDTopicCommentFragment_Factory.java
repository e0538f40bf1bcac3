/*
 * Creates DrillDTopicCommentFragment objects through Dagger's Factory interface. get() builds the
 * fragment via newInstance() and then injects synchronousDBWrapper, displayManagerUtilities and
 * siteIdUseCase by direct field assignment from the stored providers. No fragment is kept between
 * calls, so each get() returns a new instance. create() is a static wrapper that takes the same
 * five providers as the constructor.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DrillDTopicCommentFragment_Factory implements Factory<DrillDTopicCommentFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * The providers are stored with no null checks, so a null argument only shows up as a
   * NullPointerException once get() runs.
   */
  public DrillDTopicCommentFragment_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public DrillDTopicCommentFragment get() {
    // Injection happens after this line, so the fragment's constructor runs with its three
    // injected fields still null.
    DrillDTopicCommentFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // The field must stay accessible from this package for this assignment to compile; making it
    // private breaks this factory.
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManagerUtilities = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Same result as the constructor with these arguments; no checks or caching are added.
   */
  public static DrillDTopicCommentFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDTopicCommentFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Returns a fragment with none of its three dependencies set; callers other than get() must
   * assign them before the fragment uses them.
   */
  public static DrillDTopicCommentFragment newInstance() {
    return new DrillDTopicCommentFragment();
  }
}
