/*
 * Builds LessonDetailsViewModel instances for a Dagger graph by holding one Provider per
 * constructor dependency and pulling a value from each provider whenever a view model is
 * requested. The factory is obtained through create or the constructor, and get then resolves all
 * twenty-six providers and hands the results to newInstance, the one place in this class that
 * invokes the view model constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers. The factory keeps no state besides the providers
 * and caches nothing, so every get call constructs a new view model.
 */
package zentalio.consumer.lessondetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.learning.LearningAnalytics;
import zentalio.consumer.common.domain.PostLightDomainUseCase;
import zentalio.consumer.common.domain.UpgradeNowUseCase;
import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomainUseCase;
import zentalio.consumer.common.media.video.captions.CaptionsRepository;
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCaseCreate;
import zentalio.consumer.common.media.video.pieces.MediaFeatureNotification;
import zentalio.consumer.common.media.video.pieces.MediaPersistPosition;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomainUseCase;
import zentalio.consumer.favorites.repo.FavoritesRepository;
import zentalio.consumer.iap.PurchaseWasMadeUseCase;
import zentalio.consumer.lessondetails.domain.LastPlayedLessonTracker;
import zentalio.consumer.lessondetails.domain.LessonDetailsDomainUseCase;
import zentalio.consumer.lessondetails.domain.LessonDetailsMarkAsCompleteUseCase;
import zentalio.consumer.lessondetails.domain.LessonDomainRecoverBadVideoUseCase;
import zentalio.consumer.lessondetails.domain.progress.ApplyProgressUseCase;
import zentalio.consumer.lessondetails.domain.progress.RetainProgressUseCase;
import zentalio.consumer.lessondetails.domain.progress.SaveProgressUseCase;
import zentalio.consumer.lessondetails.repo.LessonDetailsRepository;
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase;
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no values listed, ScopeMetadata and QualifierMetadata record that this binding has no scope
 * annotation and that no constructor parameter carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonDetailsViewModel_Factory implements Factory<LessonDetailsViewModel> {
  /**
   * Providers are stored, not resolved, at construction; nothing is fetched from them until get
   * runs, so building the factory creates none of the dependencies.
   */
  private final Provider<LessonDetailsRepository> lessonDetailsRepositoryProvider;

  private final Provider<CaptionsRepository> captionsRepositoryProvider;

  private final Provider<CaptionsDialogDomainUseCase> captionsDialogDomainUseCaseProvider;

  private final Provider<PostLightDomainUseCase> postLightDomainUseCaseProvider;

  private final Provider<LessonDetailsDomainUseCase> lessonDetailsDomainUseCaseProvider;

  private final Provider<ExoPlayerUseCaseCreate> exoPlayerUseCaseCreateProvider;

  private final Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider;

  private final Provider<MediaPersistPosition> mediaPersistPositionProvider;

  private final Provider<MediaFeatureNotification> mediaFeatureNotificationProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  /**
   * Named without the Provider suffix the other fields carry, but it is still a Provider, here of
   * a ResourceProvider; the same name is reused for the constructor and create parameters.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * The three progress use cases have distinct types, so placing them in the wrong order in any
   * argument list below is a compile error, unlike the dispatcher pair.
   */
  private final Provider<SaveProgressUseCase> saveProgressUseCaseProvider;

  private final Provider<RetainProgressUseCase> retainProgressUseCaseProvider;

  private final Provider<ApplyProgressUseCase> applyProgressUseCaseProvider;

  /**
   * AudioServiceManager is also passed straight to the lesson details screen in
   * LessonDetailsContentLambda; the factory obtains its own through this provider, and whether
   * that is the same instance depends on the provider.
   */
  private final Provider<AudioServiceManager> audioServiceManagerProvider;

  private final Provider<LastPlayedLessonTracker> lastPlayedLessonTrackerProvider;

  private final Provider<LastPlayedLessonDomainUseCase> lastPlayedLessonDomainUseCaseProvider;

  private final Provider<LessonDomainRecoverBadVideoUseCase> lessonDomainRecoverBadVideoUseCaseProvider;

  private final Provider<LearningAnalytics> learningAnalyticsProvider;

  private final Provider<LessonDetailsMarkAsCompleteUseCase> lessonDetailsMarkAsCompleteUseCaseProvider;

  private final Provider<PlaybackOptionsPersistenceUseCase> playbackOptionsPersistenceUseCaseProvider;

  private final Provider<UpgradeNowUseCase> upgradeNowUseCaseProvider;

  private final Provider<PurchaseWasMadeUseCase> purchaseWasMadeUseCaseProvider;

  /**
   * The background and foreground dispatchers share the type Provider<CoroutineDispatcher>, so
   * only their position tells them apart. The compiler would not catch a swap in any argument list
   * below, and the view model would silently receive each dispatcher in the other's place.
   */
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  private final Provider<CoroutineDispatcher> fgDispatcherProvider;

  /**
   * Takes the providers in the same order as the fields and the view model constructor. No
   * argument is checked for null, so a null provider only surfaces as a NullPointerException when
   * get calls it.
   */
  public LessonDetailsViewModel_Factory(
      Provider<LessonDetailsRepository> lessonDetailsRepositoryProvider,
      Provider<CaptionsRepository> captionsRepositoryProvider,
      Provider<CaptionsDialogDomainUseCase> captionsDialogDomainUseCaseProvider,
      Provider<PostLightDomainUseCase> postLightDomainUseCaseProvider,
      Provider<LessonDetailsDomainUseCase> lessonDetailsDomainUseCaseProvider,
      Provider<ExoPlayerUseCaseCreate> exoPlayerUseCaseCreateProvider,
      Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider,
      Provider<MediaPersistPosition> mediaPersistPositionProvider,
      Provider<MediaFeatureNotification> mediaFeatureNotificationProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SaveProgressUseCase> saveProgressUseCaseProvider,
      Provider<RetainProgressUseCase> retainProgressUseCaseProvider,
      Provider<ApplyProgressUseCase> applyProgressUseCaseProvider,
      Provider<AudioServiceManager> audioServiceManagerProvider,
      Provider<LastPlayedLessonTracker> lastPlayedLessonTrackerProvider,
      Provider<LastPlayedLessonDomainUseCase> lastPlayedLessonDomainUseCaseProvider,
      Provider<LessonDomainRecoverBadVideoUseCase> lessonDomainRecoverBadVideoUseCaseProvider,
      Provider<LearningAnalytics> learningAnalyticsProvider,
      Provider<LessonDetailsMarkAsCompleteUseCase> lessonDetailsMarkAsCompleteUseCaseProvider,
      Provider<PlaybackOptionsPersistenceUseCase> playbackOptionsPersistenceUseCaseProvider,
      Provider<UpgradeNowUseCase> upgradeNowUseCaseProvider,
      Provider<PurchaseWasMadeUseCase> purchaseWasMadeUseCaseProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider,
      Provider<CoroutineDispatcher> fgDispatcherProvider) {
    // Each assignment keeps one provider reference unchanged; all fields are final, so the factory
    // can never swap a provider after construction.
    this.lessonDetailsRepositoryProvider = lessonDetailsRepositoryProvider;
    this.captionsRepositoryProvider = captionsRepositoryProvider;
    this.captionsDialogDomainUseCaseProvider = captionsDialogDomainUseCaseProvider;
    this.postLightDomainUseCaseProvider = postLightDomainUseCaseProvider;
    this.lessonDetailsDomainUseCaseProvider = lessonDetailsDomainUseCaseProvider;
    this.exoPlayerUseCaseCreateProvider = exoPlayerUseCaseCreateProvider;
    this.detailsChangedUseCaseProvider = detailsChangedUseCaseProvider;
    this.mediaPersistPositionProvider = mediaPersistPositionProvider;
    this.mediaFeatureNotificationProvider = mediaFeatureNotificationProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.saveProgressUseCaseProvider = saveProgressUseCaseProvider;
    this.retainProgressUseCaseProvider = retainProgressUseCaseProvider;
    this.applyProgressUseCaseProvider = applyProgressUseCaseProvider;
    this.audioServiceManagerProvider = audioServiceManagerProvider;
    this.lastPlayedLessonTrackerProvider = lastPlayedLessonTrackerProvider;
    this.lastPlayedLessonDomainUseCaseProvider = lastPlayedLessonDomainUseCaseProvider;
    this.lessonDomainRecoverBadVideoUseCaseProvider = lessonDomainRecoverBadVideoUseCaseProvider;
    this.learningAnalyticsProvider = learningAnalyticsProvider;
    this.lessonDetailsMarkAsCompleteUseCaseProvider = lessonDetailsMarkAsCompleteUseCaseProvider;
    this.playbackOptionsPersistenceUseCaseProvider = playbackOptionsPersistenceUseCaseProvider;
    this.upgradeNowUseCaseProvider = upgradeNowUseCaseProvider;
    this.purchaseWasMadeUseCaseProvider = purchaseWasMadeUseCaseProvider;
    this.bgDispatcherProvider = bgDispatcherProvider;
    this.fgDispatcherProvider = fgDispatcherProvider;
  }

  /**
   * Each call resolves every provider afresh and builds a new view model; the factory keeps no
   * reference to the result.
   */
  @Override
  public LessonDetailsViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in field declaration
    // order, and any work a provider does to build its value happens in that order. The positional
    // list must line up with the parameters of newInstance, above all the two dispatcher providers
    // at the end.
    return newInstance(lessonDetailsRepositoryProvider.get(), captionsRepositoryProvider.get(), captionsDialogDomainUseCaseProvider.get(), postLightDomainUseCaseProvider.get(), lessonDetailsDomainUseCaseProvider.get(), exoPlayerUseCaseCreateProvider.get(), detailsChangedUseCaseProvider.get(), mediaPersistPositionProvider.get(), mediaFeatureNotificationProvider.get(), siteIdUseCaseProvider.get(), resourceProvider.get(), favoritesRepositoryProvider.get(), saveProgressUseCaseProvider.get(), retainProgressUseCaseProvider.get(), applyProgressUseCaseProvider.get(), audioServiceManagerProvider.get(), lastPlayedLessonTrackerProvider.get(), lastPlayedLessonDomainUseCaseProvider.get(), lessonDomainRecoverBadVideoUseCaseProvider.get(), learningAnalyticsProvider.get(), lessonDetailsMarkAsCompleteUseCaseProvider.get(), playbackOptionsPersistenceUseCaseProvider.get(), upgradeNowUseCaseProvider.get(), purchaseWasMadeUseCaseProvider.get(), bgDispatcherProvider.get(), fgDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor: it forwards all twenty-six providers unchanged, in the
   * same order, and does no checks of its own.
   */
  public static LessonDetailsViewModel_Factory create(
      Provider<LessonDetailsRepository> lessonDetailsRepositoryProvider,
      Provider<CaptionsRepository> captionsRepositoryProvider,
      Provider<CaptionsDialogDomainUseCase> captionsDialogDomainUseCaseProvider,
      Provider<PostLightDomainUseCase> postLightDomainUseCaseProvider,
      Provider<LessonDetailsDomainUseCase> lessonDetailsDomainUseCaseProvider,
      Provider<ExoPlayerUseCaseCreate> exoPlayerUseCaseCreateProvider,
      Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider,
      Provider<MediaPersistPosition> mediaPersistPositionProvider,
      Provider<MediaFeatureNotification> mediaFeatureNotificationProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SaveProgressUseCase> saveProgressUseCaseProvider,
      Provider<RetainProgressUseCase> retainProgressUseCaseProvider,
      Provider<ApplyProgressUseCase> applyProgressUseCaseProvider,
      Provider<AudioServiceManager> audioServiceManagerProvider,
      Provider<LastPlayedLessonTracker> lastPlayedLessonTrackerProvider,
      Provider<LastPlayedLessonDomainUseCase> lastPlayedLessonDomainUseCaseProvider,
      Provider<LessonDomainRecoverBadVideoUseCase> lessonDomainRecoverBadVideoUseCaseProvider,
      Provider<LearningAnalytics> learningAnalyticsProvider,
      Provider<LessonDetailsMarkAsCompleteUseCase> lessonDetailsMarkAsCompleteUseCaseProvider,
      Provider<PlaybackOptionsPersistenceUseCase> playbackOptionsPersistenceUseCaseProvider,
      Provider<UpgradeNowUseCase> upgradeNowUseCaseProvider,
      Provider<PurchaseWasMadeUseCase> purchaseWasMadeUseCaseProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider,
      Provider<CoroutineDispatcher> fgDispatcherProvider) {
    // Argument order must match the constructor exactly. Mixing up providers of different type
    // arguments fails to compile, but exchanging the two dispatcher providers does not.
    return new LessonDetailsViewModel_Factory(lessonDetailsRepositoryProvider, captionsRepositoryProvider, captionsDialogDomainUseCaseProvider, postLightDomainUseCaseProvider, lessonDetailsDomainUseCaseProvider, exoPlayerUseCaseCreateProvider, detailsChangedUseCaseProvider, mediaPersistPositionProvider, mediaFeatureNotificationProvider, siteIdUseCaseProvider, resourceProvider, favoritesRepositoryProvider, saveProgressUseCaseProvider, retainProgressUseCaseProvider, applyProgressUseCaseProvider, audioServiceManagerProvider, lastPlayedLessonTrackerProvider, lastPlayedLessonDomainUseCaseProvider, lessonDomainRecoverBadVideoUseCaseProvider, learningAnalyticsProvider, lessonDetailsMarkAsCompleteUseCaseProvider, playbackOptionsPersistenceUseCaseProvider, upgradeNowUseCaseProvider, purchaseWasMadeUseCaseProvider, bgDispatcherProvider, fgDispatcherProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so get and any direct
   * caller construct it the same way; bgDispatcher comes before fgDispatcher.
   */
  public static LessonDetailsViewModel newInstance(LessonDetailsRepository lessonDetailsRepository,
      CaptionsRepository captionsRepository,
      CaptionsDialogDomainUseCase captionsDialogDomainUseCase,
      PostLightDomainUseCase postLightDomainUseCase,
      LessonDetailsDomainUseCase lessonDetailsDomainUseCase,
      ExoPlayerUseCaseCreate exoPlayerUseCaseCreate,
      DetailsChangedUseCase detailsChangedUseCase, MediaPersistPosition mediaPersistPosition,
      MediaFeatureNotification mediaFeatureNotification, SiteIdUseCase siteIdUseCase,
      ResourceProvider resourceProvider, FavoritesRepository favoritesRepository,
      SaveProgressUseCase saveProgressUseCase, RetainProgressUseCase retainProgressUseCase,
      ApplyProgressUseCase applyProgressUseCase, AudioServiceManager audioServiceManager,
      LastPlayedLessonTracker lastPlayedLessonTracker,
      LastPlayedLessonDomainUseCase lastPlayedLessonDomainUseCase,
      LessonDomainRecoverBadVideoUseCase lessonDomainRecoverBadVideoUseCase,
      LearningAnalytics learningAnalytics,
      LessonDetailsMarkAsCompleteUseCase lessonDetailsMarkAsCompleteUseCase,
      PlaybackOptionsPersistenceUseCase playbackOptionsPersistenceUseCase,
      UpgradeNowUseCase upgradeNowUseCase, PurchaseWasMadeUseCase purchaseWasMadeUseCase,
      CoroutineDispatcher bgDispatcher, CoroutineDispatcher fgDispatcher) {
    // Passes each argument straight through in parameter order. If the view model constructor's
    // parameter order changed, the two CoroutineDispatcher arguments could be swapped without any
    // compile error.
    return new LessonDetailsViewModel(lessonDetailsRepository, captionsRepository, captionsDialogDomainUseCase, postLightDomainUseCase, lessonDetailsDomainUseCase, exoPlayerUseCaseCreate, detailsChangedUseCase, mediaPersistPosition, mediaFeatureNotification, siteIdUseCase, resourceProvider, favoritesRepository, saveProgressUseCase, retainProgressUseCase, applyProgressUseCase, audioServiceManager, lastPlayedLessonTracker, lastPlayedLessonDomainUseCase, lessonDomainRecoverBadVideoUseCase, learningAnalytics, lessonDetailsMarkAsCompleteUseCase, playbackOptionsPersistenceUseCase, upgradeNowUseCase, purchaseWasMadeUseCase, bgDispatcher, fgDispatcher);
  }
}
