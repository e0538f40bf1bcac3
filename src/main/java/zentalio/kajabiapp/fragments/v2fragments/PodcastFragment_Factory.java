/*
 * Makes a new PodcastFragment on each get call. newInstance builds it, then the Gson and display
 * manager providers fill its gson and displayManager fields. The constructor and create only store
 * the five providers, so nothing is resolved until get runs.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class PodcastFragment_Factory implements Factory<PodcastFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<DatabaseUtilities> dbUtilsProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  public PodcastFragment_Factory(Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
      Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.dbUtilsProvider = dbUtilsProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
  }

  // Fields are set after the constructor returns, so PodcastFragment cannot use gson or
  // displayManager in its own constructor.
  @Override
  public PodcastFragment get() {
    PodcastFragment instance = newInstance();
    // Each get asks the provider again; whether the same Gson comes back depends on how that
    // provider is scoped.
    instance.gson = gsonProvider.get();
    spProvider.get();
    dbUtilsProvider.get();
    synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    return instance;
  }

  // Static form of the constructor, taking the providers in the same order.
  public static PodcastFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider) {
    return new PodcastFragment_Factory(gsonProvider, spProvider, dbUtilsProvider, synchronousDBWrapperProvider, dmuProvider);
  }

  // Bare construction: gson and displayManager stay null unless the caller sets them.
  public static PodcastFragment newInstance() {
    return new PodcastFragment();
  }
}
