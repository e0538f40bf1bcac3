/*
 * Builds ExoPlayerUseCaseFactory objects for Dagger from nine Provider fields, one per constructor
 * dependency, from the Android Context through the playback options persistence use case. The
 * constructor or the static create method only stores the providers. Each get call pulls one value
 * from every provider and hands them to newInstance, which calls the ExoPlayerUseCaseFactory
 * constructor. newInstance can also be called directly with ready objects, skipping the providers.
 * No state is kept besides the provider references, so every get call builds a new
 * ExoPlayerUseCaseFactory.
 */
package zentalio.consumer.common.media.video.pieces;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.media.video.pieces.dialog.VideoQualityOptionsUseCase;
import zentalio.consumer.common.media.video.pieces.dialog.VideoQualityTracker;
import zentalio.consumer.common.media.video.pieces.dialog.VideoSpeedOptionsUseCase;
import zentalio.consumer.common.media.video.pieces.dialog.VideoSpeedTracker;
import zentalio.consumer.common.ui.image.LoadImageUseCase;
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase;

/**
 * The scope and qualifier annotations carry no values, so this binding is unscoped and none of its
 * inputs is qualified; get keeps no reference to the object it returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExoPlayerUseCaseFactory_Factory implements Factory<ExoPlayerUseCaseFactory> {
  // Each provider field is final and set once in the constructor, and the fields follow the
  // parameter order of the ExoPlayerUseCaseFactory constructor.
  private final Provider<Context> contextProvider;

  private final Provider<LoadImageUseCase> loadImageUseCaseProvider;

  private final Provider<MediaFeatureProgressTracking> mediaFeatureProgressTrackingProvider;

  private final Provider<MediaPersistPosition> mediaPersistPositionProvider;

  private final Provider<VideoQualityOptionsUseCase> videoQualityOptionsUseCaseProvider;

  private final Provider<VideoQualityTracker> videoQualityTrackerProvider;

  private final Provider<VideoSpeedOptionsUseCase> videoSpeedOptionsUseCaseProvider;

  private final Provider<VideoSpeedTracker> videoSpeedTrackerProvider;

  private final Provider<PlaybackOptionsPersistenceUseCase> playbackOptionsPersistenceUseCaseProvider;

  public ExoPlayerUseCaseFactory_Factory(Provider<Context> contextProvider,
      Provider<LoadImageUseCase> loadImageUseCaseProvider,
      Provider<MediaFeatureProgressTracking> mediaFeatureProgressTrackingProvider,
      Provider<MediaPersistPosition> mediaPersistPositionProvider,
      Provider<VideoQualityOptionsUseCase> videoQualityOptionsUseCaseProvider,
      Provider<VideoQualityTracker> videoQualityTrackerProvider,
      Provider<VideoSpeedOptionsUseCase> videoSpeedOptionsUseCaseProvider,
      Provider<VideoSpeedTracker> videoSpeedTrackerProvider,
      Provider<PlaybackOptionsPersistenceUseCase> playbackOptionsPersistenceUseCaseProvider) {
    // The parameters are stored without any null check, so a null provider only fails later, when
    // get dereferences it.
    this.contextProvider = contextProvider;
    this.loadImageUseCaseProvider = loadImageUseCaseProvider;
    this.mediaFeatureProgressTrackingProvider = mediaFeatureProgressTrackingProvider;
    this.mediaPersistPositionProvider = mediaPersistPositionProvider;
    this.videoQualityOptionsUseCaseProvider = videoQualityOptionsUseCaseProvider;
    this.videoQualityTrackerProvider = videoQualityTrackerProvider;
    this.videoSpeedOptionsUseCaseProvider = videoSpeedOptionsUseCaseProvider;
    this.videoSpeedTrackerProvider = videoSpeedTrackerProvider;
    this.playbackOptionsPersistenceUseCaseProvider = playbackOptionsPersistenceUseCaseProvider;
  }

  @Override
  public ExoPlayerUseCaseFactory get() {
    // Providers are asked in field order, context first and playback options persistence last, and
    // they are asked again on every call. Whether the returned dependencies are shared between
    // calls depends on how those providers are bound elsewhere, not on this class.
    return newInstance(contextProvider.get(), loadImageUseCaseProvider.get(), mediaFeatureProgressTrackingProvider.get(), mediaPersistPositionProvider.get(), videoQualityOptionsUseCaseProvider.get(), videoQualityTrackerProvider.get(), videoSpeedOptionsUseCaseProvider.get(), videoSpeedTrackerProvider.get(), playbackOptionsPersistenceUseCaseProvider.get());
  }

  public static ExoPlayerUseCaseFactory_Factory create(Provider<Context> contextProvider,
      Provider<LoadImageUseCase> loadImageUseCaseProvider,
      Provider<MediaFeatureProgressTracking> mediaFeatureProgressTrackingProvider,
      Provider<MediaPersistPosition> mediaPersistPositionProvider,
      Provider<VideoQualityOptionsUseCase> videoQualityOptionsUseCaseProvider,
      Provider<VideoQualityTracker> videoQualityTrackerProvider,
      Provider<VideoSpeedOptionsUseCase> videoSpeedOptionsUseCaseProvider,
      Provider<VideoSpeedTracker> videoSpeedTrackerProvider,
      Provider<PlaybackOptionsPersistenceUseCase> playbackOptionsPersistenceUseCaseProvider) {
    // Static entry point for wiring the factory; it resolves none of the providers, so no
    // dependency is created until get runs.
    return new ExoPlayerUseCaseFactory_Factory(contextProvider, loadImageUseCaseProvider, mediaFeatureProgressTrackingProvider, mediaPersistPositionProvider, videoQualityOptionsUseCaseProvider, videoQualityTrackerProvider, videoSpeedOptionsUseCaseProvider, videoSpeedTrackerProvider, playbackOptionsPersistenceUseCaseProvider);
  }

  public static ExoPlayerUseCaseFactory newInstance(Context context,
      LoadImageUseCase loadImageUseCase,
      MediaFeatureProgressTracking mediaFeatureProgressTracking,
      MediaPersistPosition mediaPersistPosition,
      VideoQualityOptionsUseCase videoQualityOptionsUseCase,
      VideoQualityTracker videoQualityTracker,
      VideoSpeedOptionsUseCase videoSpeedOptionsUseCase,
      VideoSpeedTracker videoSpeedTracker,
      PlaybackOptionsPersistenceUseCase playbackOptionsPersistenceUseCase) {
    // Arguments pass straight through in parameter order, so any change to the
    // ExoPlayerUseCaseFactory constructor signature must be mirrored here, in create and in get.
    return new ExoPlayerUseCaseFactory(context, loadImageUseCase, mediaFeatureProgressTracking, mediaPersistPosition, videoQualityOptionsUseCase, videoQualityTracker, videoSpeedOptionsUseCase, videoSpeedTracker, playbackOptionsPersistenceUseCase);
  }
}
