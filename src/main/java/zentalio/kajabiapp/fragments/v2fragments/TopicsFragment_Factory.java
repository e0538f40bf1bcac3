/*
 * Dagger factory for TopicsFragment. get creates the fragment through the no-argument constructor
 * and then fills its dbWrapper, displayManager and siteIdUseCase fields from the matching
 * providers. The field assignments run after construction, so none of these dependencies exists
 * while the constructor runs.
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
public final class TopicsFragment_Factory implements Factory<TopicsFragment> {
  /**
   * Each provider is stored once and asked for a value on every get call, so the scope of each
   * provider decides whether successive fragments share an instance.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * Only keeps the providers; no dependency is resolved until get runs.
   */
  public TopicsFragment_Factory(Provider<Gson> gsonProvider, Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.dmuProvider = dmuProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  /**
   * Every call returns a new fragment with freshly fetched dependencies.
   */
  @Override
  public TopicsFragment get() {
    TopicsFragment instance = newInstance();
    gsonProvider.get();
    spProvider.get();
    instance.dbWrapper = synchronousDBWrapperProvider.get();
    instance.displayManager = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Static entry point for generated component code, equivalent to calling the constructor with
   * the same five providers.
   */
  public static TopicsFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider, Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new TopicsFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Plain construction with no field injection; callers that need the dependencies must go through
   * get.
   */
  public static TopicsFragment newInstance() {
    return new TopicsFragment();
  }
}
