/*
 * Builds CommunitySearchFragment objects through Dagger's Factory interface. get() creates the
 * fragment with its no-argument constructor, then fills its dbWrapper, displayManager and
 * siteIdUseCase fields from the matching providers held here. The factory keeps no fragment of its
 * own, so every call to get() returns a new fragment. create() is a static shortcut for the
 * constructor, and newInstance() gives a bare fragment with nothing injected.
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
public final class CommunitySearchFragment_Factory implements Factory<CommunitySearchFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * The providers are stored exactly as passed, with no null checks, so a null provider only fails
   * later, as a NullPointerException, when get() calls it.
   */
  public CommunitySearchFragment_Factory(Provider<Gson> gsonProvider,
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
  public CommunitySearchFragment get() {
    // The fragment exists before any field is set, so its constructor runs while dbWrapper,
    // displayManager and siteIdUseCase are still null.
    CommunitySearchFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // Assigning the field directly needs it to be visible from this package; making it private
    // would stop this line from compiling.
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  public static CommunitySearchFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new CommunitySearchFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * The fragment returned here has none of the three fields set, so a caller using it directly
   * must assign them before the fragment reads them.
   */
  public static CommunitySearchFragment newInstance() {
    return new CommunitySearchFragment();
  }
}
