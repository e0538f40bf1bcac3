/*
 * Supplies DrillDCommunitySearchCommentFragment instances as a Dagger Factory. get() makes the
 * fragment through newInstance(), then writes synchronousDBWrapper, displayManagerUtilities and
 * siteIdUseCase onto it, each taken from its own provider at that moment. No fragment is cached,
 * so two calls to get() give two separate fragments. create() only forwards its five providers to
 * the constructor.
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
public final class DrillDCommunitySearchCommentFragment_Factory implements Factory<DrillDCommunitySearchCommentFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * Nothing here validates the providers; a null one is stored as is and only fails, with a
   * NullPointerException, once get() reaches it.
   */
  public DrillDCommunitySearchCommentFragment_Factory(Provider<Gson> gsonProvider,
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
  public DrillDCommunitySearchCommentFragment get() {
    // Field injection happens after construction, so the fragment's constructor cannot rely on any
    // of the three injected fields; they are still null at that point.
    DrillDCommunitySearchCommentFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // This factory adds no caching, so whether two fragments share one wrapper object is decided
    // by the provider, not here.
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManagerUtilities = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Adds no checks or state of its own; the result is the same as calling the constructor with
   * these providers in this order.
   */
  public static DrillDCommunitySearchCommentFragment_Factory create(
      Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDCommunitySearchCommentFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Skips injection entirely, so the fragment comes back with its three fields null.
   */
  public static DrillDCommunitySearchCommentFragment newInstance() {
    return new DrillDCommunitySearchCommentFragment();
  }
}
