/*
 * Builds FeedFragment instances for Dagger. The constructor stores five providers. get() creates a
 * bare fragment through newInstance(), then calls every provider and assigns three of the results
 * to the fragment's fields: the database wrapper, display manager and site id use case. create()
 * is a static wrapper around the constructor. The Gson and SharedPrefs providers are still called
 * on each get(), so any work done to supply them runs even though their values are dropped.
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
public final class FeedFragment_Factory implements Factory<FeedFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  public FeedFragment_Factory(Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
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
  public FeedFragment get() {
    // The fields are set only after the constructor returns, so the fragment's constructor cannot
    // rely on any of them.
    FeedFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept by the fragment.
    gsonProvider.get();
    spProvider.get();
    // Each get() asks the providers again, so whether fragments share one instance depends on how
    // the bindings are scoped.
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  public static FeedFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new FeedFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Does no field injection itself; only get() fills the three fields.
   */
  public static FeedFragment newInstance() {
    return new FeedFragment();
  }
}
