/*
 * Builds DrillDPushNotificationPostFragment objects as a Dagger Factory. get() creates the
 * fragment with its no-argument constructor, then sets synchronousDBWrapper,
 * displayManagerUtilities and siteIdUseCase from the stored providers, in that order. Because the
 * factory stores only providers, every get() returns a new fragment. create() is a static form of
 * the constructor, and newInstance() yields a fragment with nothing injected.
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
public final class DrillDPushNotificationPostFragment_Factory implements Factory<DrillDPushNotificationPostFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<DisplayManagerUtilities> dmuProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * Providers are not checked for null here; a null one stays hidden until get() calls it and
   * throws a NullPointerException.
   */
  public DrillDPushNotificationPostFragment_Factory(Provider<Gson> gsonProvider,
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
  public DrillDPushNotificationPostFragment get() {
    // Construction precedes injection, so during the fragment's constructor all three injected
    // fields are still null.
    DrillDPushNotificationPostFragment instance = newInstance();
    // Gson and SharedPrefs are resolved but not kept on the fragment
    gsonProvider.get();
    spProvider.get();
    // Assigning the field from this class needs it to remain non-private and visible within this
    // package, or compilation fails.
    instance.synchronousDBWrapper = synchronousDBWrapperProvider.get();
    instance.displayManagerUtilities = dmuProvider.get();
    instance.siteIdUseCase = siteIdUseCaseProvider.get();
    return instance;
  }

  /**
   * Passes the providers through to the constructor unchanged; nothing else happens here.
   */
  public static DrillDPushNotificationPostFragment_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPrefs> spProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<DisplayManagerUtilities> dmuProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new DrillDPushNotificationPostFragment_Factory(gsonProvider, spProvider, synchronousDBWrapperProvider, dmuProvider, siteIdUseCaseProvider);
  }

  /**
   * The returned fragment has no dependencies set; only get() fills them in.
   */
  public static DrillDPushNotificationPostFragment newInstance() {
    return new DrillDPushNotificationPostFragment();
  }
}
