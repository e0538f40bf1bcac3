/*
 * Builds MembersFragment instances for Dagger. The constructor or create stores five Provider
 * handles, and nothing is resolved until get runs. Each get call makes a new fragment through
 * newInstance, then assigns the database wrapper, display manager and site-id use case from their
 * providers into the fragment's fields.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembersFragment_Factory implements Factory<MembersFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  // Providers are stored as given and none is called here, so each dependency is resolved per
  // fragment, at the moment get runs.
  public MembersFragment_Factory(Provider<Gson> gsonProvider,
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
  public MembersFragment get() {
    MembersFragment instance = newInstance();
    gsonProvider.get();
    spProvider.get();
    // Field injection happens after construction, so dbWrapper, displayManager and siteIdUseCase
    // are still null inside the MembersFragment constructor.
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  // Static form of the constructor, taking the five providers in the same order.
  public static MembersFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new MembersFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  // Plain construction with no injection; a fragment made here has none of the fields that get
  // would assign.
  public static MembersFragment newInstance() {
    return new MembersFragment();
  }
}
