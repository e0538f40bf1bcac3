/*
 * Creates TopicFragment instances for Dagger. The constructor, or create, stores five providers.
 * get() builds the fragment through newInstance and then assigns three of its fields directly: the
 * database wrapper, the display manager and the site id use case. Each get() call asks the
 * providers again, so sharing between fragments depends on the providers' scoping.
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
public final class TopicFragment_Factory implements Factory<TopicFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs.
   */
  public TopicFragment_Factory(Provider<Gson> gsonProvider,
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
  public TopicFragment get() {
    // The fragment exists with null dependency fields until the assignments below finish.
    TopicFragment instance = newInstance();
    Gson gson = gsonProvider.get();
    SharedPrefs sharedPrefs = spProvider.get();
    // The synchronous database wrapper goes into the fragment's dbWrapper field.
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor and forwards them
   * unchanged.
   */
  public static TopicFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new TopicFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Plain construction without injection, so the three fields stay null unless get() or another
   * injector assigns them.
   */
  public static TopicFragment newInstance() {
    return new TopicFragment();
  }
}
