/*
 * Builds DrillDTopicPostFragment instances for Dagger. The constructor stores five providers.
 * get() creates a bare fragment through newInstance(), then calls every provider and assigns three
 * of the results straight to the fragment's fields. create() is a static wrapper around the
 * constructor. Because the Gson and SharedPrefs providers are still called on each get(), any work
 * done to supply them runs even though their values are dropped.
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
public final class DrillDTopicPostFragment_Factory implements Factory<DrillDTopicPostFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  public DrillDTopicPostFragment_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public DrillDTopicPostFragment get() {
    // The fields are set only after the constructor returns, so the fragment's constructor cannot
    // rely on dbWrapper, displayManager or siteIdUseCase.
    DrillDTopicPostFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept by the fragment.
    gsonProvider.get();
    spProvider.get();
    // Each get() asks the providers again, so whether two fragments share one wrapper depends on
    // how the bindings are scoped.
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  public static DrillDTopicPostFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDTopicPostFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Does no field injection itself; only get() fills the three fields.
   */
  public static DrillDTopicPostFragment newInstance() {
    return new DrillDTopicPostFragment();
  }
}
