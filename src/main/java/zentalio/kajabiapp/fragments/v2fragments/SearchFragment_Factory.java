/*
 * Creates SearchFragment instances for Dagger. The constructor, or create, stores six providers,
 * and get() builds the fragment through newInstance. Of the fragment's fields, get() assigns only
 * displayManager. It still calls every provider's get() in a fixed order, so any creation work
 * those providers do happens on each call.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.kajabiapp.persistence.DatabaseUtilities;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_Factory implements Factory<SearchFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<DatabaseUtilities> dbUtilsProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * Only stores the providers. Nothing is created until get() runs.
   */
  public SearchFragment_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.dbUtilsProvider = dbUtilsProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public SearchFragment get() {
    // The fragment is built with its no-argument constructor before any provider is called.
    SearchFragment instance = newInstance();
    Gson gson = gsonProvider.get();
    SharedPrefs sharedPrefs = spProvider.get();
    DatabaseUtilities databaseUtilities = dbUtilsProvider.get();
    SynchronousDBWrapper synchronousDBWrapper = synchronousDBWrapperProvider.get();
    // displayManager is the one field set on the fragment here. Every other field it has keeps its
    // default until the fragment's own lifecycle sets it.
    instance.displayManager = dmuProvider.get();
    SiteIdUseCase siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor and forwards them
   * unchanged.
   */
  public static SearchFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new SearchFragment_Factory(gsonProvider, spProvider, dbUtilsProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Plain construction without injection, so displayManager stays null on an instance obtained
   * only from here.
   */
  public static SearchFragment newInstance() {
    return new SearchFragment();
  }
}
