/*
 * Creates DrillDFeedCommentFragment objects for Dagger through the Factory interface. get() builds
 * a bare fragment with newInstance(), then sets synchronousDBWrapper, displayManagerUtilities and
 * siteIdUseCase from the providers captured at construction. Since no instance is stored, every
 * get() call returns a distinct fragment. create() is a static wrapper around the constructor.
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
public final class DrillDFeedCommentFragment_Factory implements Factory<DrillDFeedCommentFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * No null checks are made, so a missing provider is not noticed until get() calls it and throws
   * a NullPointerException.
   */
  public DrillDFeedCommentFragment_Factory(Provider<Gson> gsonProvider,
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
  public DrillDFeedCommentFragment get() {
    // The three fields are assigned only after this line, so code inside the fragment's
    // constructor sees them as null.
    DrillDFeedCommentFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // Whether fragments share one SynchronousDBWrapper depends on what the provider returns; this
    // factory asks it afresh on every get().
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManagerUtilities = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Forwards the providers unchanged, in parameter order, to the constructor.
   */
  public static DrillDFeedCommentFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDFeedCommentFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Returns a fragment with no fields injected; a caller bypassing get() has to set them itself.
   */
  public static DrillDFeedCommentFragment newInstance() {
    return new DrillDFeedCommentFragment();
  }
}
