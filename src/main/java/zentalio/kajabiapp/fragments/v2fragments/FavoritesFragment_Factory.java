/*
 * Builds FavoritesFragment instances for Dagger. The constructor stores five providers. get()
 * creates a bare fragment through newInstance(), then calls every provider and assigns only the
 * database wrapper and display manager to the fragment's fields. create() is a static wrapper
 * around the constructor. The Gson, SharedPrefs and DatabaseUtilities providers are still called
 * on each get(), so any work done to supply them runs even though their values are dropped.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoritesFragment_Factory implements Factory<FavoritesFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<DatabaseUtilities> dbUtilsProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  public FavoritesFragment_Factory(Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
      Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.dbUtilsProvider = dbUtilsProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
  }

  @Override
  public FavoritesFragment get() {
    // The fields are set only after the constructor returns, so the fragment's constructor cannot
    // use dbWrapper or displayManager.
    FavoritesFragment instance = newInstance();
    // Gson, SharedPrefs and DatabaseUtilities are resolved but not kept by the fragment.
    gsonProvider.get();
    spProvider.get();
    dbUtilsProvider.get();
    // Each get() asks the providers again, so whether fragments share one wrapper depends on how
    // the bindings are scoped.
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    return instance;
  }

  public static FavoritesFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider) {
    return new FavoritesFragment_Factory(gsonProvider, spProvider, dbUtilsProvider, synchronousDBWrapperProvider, dmuProvider);
  }

  /**
   * Does no field injection itself; only get() fills dbWrapper and displayManager.
   */
  public static FavoritesFragment newInstance() {
    return new FavoritesFragment();
  }
}
