/*
 * Supplies PostFragment instances. Each get builds a new fragment with newInstance and assigns
 * Gson, shared prefs, the synchronous database wrapper, display utilities, the core repository and
 * the video helper from their providers. The constructor and create only store the eight
 * providers. Each provider is therefore called at get time, once per fragment, in the order the
 * fields are listed.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.kajabiapp.exoplayer.ExoplayerVideoHelper;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;
import zentalio.kajabiapp.persistence.DatabaseUtilities;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostFragment_Factory implements Factory<PostFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<DatabaseUtilities> dbUtilsProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<ExoplayerVideoHelper> exoplayerVideoHelperProvider;

  // Every parameter has a distinct provider type, so passing them in the wrong order fails to
  // compile rather than injecting the wrong object.
  public PostFragment_Factory(Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
      Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ExoplayerVideoHelper> exoplayerVideoHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.dbUtilsProvider = dbUtilsProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.exoplayerVideoHelperProvider = exoplayerVideoHelperProvider;
  }

  // Injection follows construction, so none of these fields is available inside the PostFragment
  // constructor or its field initializers.
  @Override
  public PostFragment get() {
    PostFragment instance = newInstance();
    instance.gson = gsonProvider.get();
    instance.sharedPrefs = spProvider.get();
    dbUtilsProvider.get();
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayUtilities = dmuProvider.get();
    siteIdUseCaseProvider.get();
    // If any provider throws here, the exception leaves get and the partly filled instance is
    // never returned.
    instance.coreRepository = coreRepositoryProvider.get();
    instance.exoplayerVideoHelper = exoplayerVideoHelperProvider.get();
    return instance;
  }

  // Same as the constructor; callers can obtain the factory through a static method.
  public static PostFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ExoplayerVideoHelper> exoplayerVideoHelperProvider) {
    return new PostFragment_Factory(gsonProvider, spProvider, dbUtilsProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider, coreRepositoryProvider, exoplayerVideoHelperProvider);
  }

  // No fields are set here, so a fragment from this method lacks every dependency that get would
  // assign.
  public static PostFragment newInstance() {
    return new PostFragment();
  }
}
