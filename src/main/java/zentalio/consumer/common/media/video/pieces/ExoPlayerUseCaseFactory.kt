/*
 * Creates video players for player views; every player it makes shares the application context and
 * the same image, progress, position, quality and speed helpers injected here. Each create call
 * builds a new ExoPlayerUseCaseImpl for one view and source and keeps no reference to it.
 */
package zentalio.consumer.common.media.video.pieces

import android.content.Context
import androidx.media3.common.MediaItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.common.media.video.pieces.dialog.VideoQualityOptionsUseCase
import zentalio.consumer.common.media.video.pieces.dialog.VideoQualityTracker
import zentalio.consumer.common.media.video.pieces.dialog.VideoSpeedOptionsUseCase
import zentalio.consumer.common.media.video.pieces.dialog.VideoSpeedTracker
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase

/** Builds [ExoPlayerUseCaseImpl]s with the app's shared playback helpers. */
class ExoPlayerUseCaseFactory @Inject internal constructor(
    @ApplicationContext private val context: Context,
    private val loadImageUseCase: LoadImageUseCase,
    private val mediaFeatureProgressTracking: MediaFeatureProgressTracking,
    private val mediaPersistPosition: MediaPersistPosition,
    private val videoQualityOptionsUseCase: VideoQualityOptionsUseCase,
    private val videoQualityTracker: VideoQualityTracker,
    private val videoSpeedOptionsUseCase: VideoSpeedOptionsUseCase,
    private val videoSpeedTracker: VideoSpeedTracker,
    val playbackOptionsPersistenceUseCase: PlaybackOptionsPersistenceUseCase,
) {
    /**
     * onMediaItem is handed to the player as its last argument; by default it does nothing, while
     * ExoPlayerUseCaseCreate passes one that installs the playback notification for the newest
     * player.
     */
    fun create(
        playerView: CustomPlayerView,
        source: MediaVideoSource,
        onMediaItem: (ExoPlayerUseCaseImpl, MediaItem) -> Unit = { _, _ -> },
    ): ExoPlayerUseCaseImpl = ExoPlayerUseCaseImpl(
        context, playerView, source, loadImageUseCase, mediaFeatureProgressTracking, mediaPersistPosition,
        videoQualityOptionsUseCase, videoQualityTracker, videoSpeedOptionsUseCase, videoSpeedTracker, onMediaItem,
    )
}
