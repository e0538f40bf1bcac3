/*
 * Dagger factory for UpdateFragment. get builds the fragment through the no-argument constructor
 * and then sets its injected sp and dmu fields from their providers. Because injection follows
 * construction, sp and dmu are only usable from onCreate and loadArguments after get has returned.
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
public final class UpdateFragment_Factory implements Factory<UpdateFragment> {
  /**
   * Each provider stays in the factory, and get asks it for a value every time a fragment is
   * built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<DatabaseUtilities> dbUtilsProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public UpdateFragment_Factory(Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
      Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.dbUtilsProvider = dbUtilsProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
  }

  /**
   * Returns a new fragment on every call; the two assigned fields are the only members of the
   * fragment this factory touches.
   */
  @Override
  public UpdateFragment get() {
    UpdateFragment instance = newInstance();
    gsonProvider.get();
    instance.sp = spProvider.get();
    dbUtilsProvider.get();
    synchronousDBWrapperProvider.get();
    instance.dmu = dmuProvider.get();
    return instance;
  }

  /**
   * Static entry point for generated component code, equivalent to calling the constructor with
   * the same providers.
   */
  public static UpdateFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<DatabaseUtilities> dbUtilsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider) {
    return new UpdateFragment_Factory(gsonProvider, spProvider, dbUtilsProvider, synchronousDBWrapperProvider, dmuProvider);
  }

  /**
   * Builds the fragment with sp and dmu still null, so loadArguments and onCreate would fail until
   * they are injected.
   */
  public static UpdateFragment newInstance() {
    return new UpdateFragment();
  }
}
