/*
 * Dagger factory that builds UpdatesFragment. get creates the fragment with the no-argument
 * constructor, asks each of the five providers for a value in the order they were passed, and sets
 * the fragment's displayManager from dmuProvider before returning it. The providers are held
 * exactly as given and are queried only when get runs. create wraps five providers in a new
 * factory. newInstance builds a fragment with no injection at all.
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
public final class UpdatesFragment_Factory implements Factory<UpdatesFragment> {
    private final Provider<Gson> gsonProvider;

    private final Provider<SharedPrefs> spProvider;

    private final Provider<DatabaseUtilities> dbUtilsProvider;

    private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

    private final Provider<DisplayManagerUtilities> dmuProvider;

    public UpdatesFragment_Factory(Provider<Gson> gsonProvider,
                                   Provider<SharedPrefs> spProvider,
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
    public UpdatesFragment get() {
        UpdatesFragment instance = newInstance();
        gsonProvider.get();
        spProvider.get();
        dbUtilsProvider.get();
        synchronousDBWrapperProvider.get();
        // displayManager must be set before onCreateView, which reads its screenHeight to size the
        // refresh pull distance.
        instance.displayManager = dmuProvider.get();
        return instance;
    }

    /**
     * Returns a new factory on every call, holding the providers exactly as passed.
     */
    public static UpdatesFragment_Factory create(Provider<Gson> gsonProvider,
                                                 Provider<SharedPrefs> spProvider,
                                                 Provider<DatabaseUtilities> dbUtilsProvider,
                                                 Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
                                                 Provider<DisplayManagerUtilities> dmuProvider) {
        return new UpdatesFragment_Factory(gsonProvider, spProvider, dbUtilsProvider, synchronousDBWrapperProvider, dmuProvider);
    }

    /**
     * The returned fragment still has a null displayManager, so a caller using it directly must
     * assign that field before the view is created.
     */
    public static UpdatesFragment newInstance() {
        return new UpdatesFragment();
    }
}
