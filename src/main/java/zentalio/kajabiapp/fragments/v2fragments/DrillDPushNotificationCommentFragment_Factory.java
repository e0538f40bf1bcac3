/*
 * Supplies DrillDPushNotificationCommentFragment instances through Dagger's Factory interface.
 * get() calls newInstance() for a bare fragment and then assigns synchronousDBWrapper,
 * displayManagerUtilities and siteIdUseCase, each read from its own provider during that call. No
 * fragment is cached, so repeated get() calls produce separate fragments. create() just forwards
 * to the constructor.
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
public final class DrillDPushNotificationCommentFragment_Factory implements Factory<DrillDPushNotificationCommentFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * The five providers are kept exactly as given; a null argument is accepted here and only fails,
   * as a NullPointerException, inside get().
   */
  public DrillDPushNotificationCommentFragment_Factory(Provider<Gson> gsonProvider,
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
  public DrillDPushNotificationCommentFragment get() {
    // The three dependencies are written after construction, so the fragment's own constructor
    // cannot use them; they are null at that point.
    DrillDPushNotificationCommentFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // Each get() asks the provider again, so sharing of the wrapper between fragments depends
    // entirely on what that provider returns.
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManagerUtilities = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Equivalent to the constructor with these arguments; it adds no validation, caching or state.
   */
  public static DrillDPushNotificationCommentFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDPushNotificationCommentFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * Skips injection, leaving the fragment's three dependency fields null until someone sets them.
   */
  public static DrillDPushNotificationCommentFragment newInstance() {
    return new DrillDPushNotificationCommentFragment();
  }
}
