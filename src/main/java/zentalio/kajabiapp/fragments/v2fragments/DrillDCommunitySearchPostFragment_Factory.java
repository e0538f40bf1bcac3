/*
 * Produces DrillDCommunitySearchPostFragment objects as a Dagger Factory. On get(), the fragment
 * is built with its no-argument constructor and then given synchronousDBWrapper,
 * displayManagerUtilities and siteIdUseCase from the stored providers, in that order. Nothing is
 * kept between calls, so each get() yields a new fragment. create() wraps the constructor, and
 * newInstance() returns an uninjected fragment.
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
public final class DrillDCommunitySearchPostFragment_Factory implements Factory<DrillDCommunitySearchPostFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * The providers are kept as passed; a null argument is not caught here and surfaces as a
   * NullPointerException the first time get() runs.
   */
  public DrillDCommunitySearchPostFragment_Factory(Provider<Gson> gsonProvider,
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
  public DrillDCommunitySearchPostFragment get() {
    // Creation comes first and injection second, so during the fragment's constructor all three
    // injected fields are still null.
    DrillDCommunitySearchPostFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // Writing straight to the field means it must stay non-private and reachable from this
    // package, or this class no longer compiles.
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManagerUtilities = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Behaves exactly like the constructor with the same arguments; no caching or validation is
   * added.
   */
  public static DrillDCommunitySearchPostFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDCommunitySearchPostFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Used by get() before injection; called on its own it gives a fragment whose three dependency
   * fields are unset.
   */
  public static DrillDCommunitySearchPostFragment newInstance() {
    return new DrillDCommunitySearchPostFragment();
  }
}
