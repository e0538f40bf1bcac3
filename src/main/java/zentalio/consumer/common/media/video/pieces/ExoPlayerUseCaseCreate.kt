package zentalio.consumer.common.media.video.pieces

import androidx.media3.common.MediaItem
import javax.inject.Inject

/**
 * Creates the screen's players. [player] is the latest one; it gets the playback notification, built
 * from the source's notification info (or the media item's metadata) once its media item is loaded.
 */
class ExoPlayerUseCaseCreate @Inject constructor(
    private val exoPlayerUseCaseFactory: ExoPlayerUseCaseFactory,
    val mediaFeatureNotification: MediaFeatureNotification,
) {
    var player: ExoPlayerUseCaseImpl? = null

    fun create(playerView: CustomPlayerView, source: MediaVideoSource): ExoPlayerUseCaseImpl =
        exoPlayerUseCaseFactory.create(playerView, source) { impl, item -> onMediaItem(impl, source, item) }

    private fun onMediaItem(impl: ExoPlayerUseCaseImpl, source: MediaVideoSource, item: MediaItem) {
        if (player === impl) return
        player = impl
        val info = source.notificationInfo ?: return
        val intent = info.intent ?: return
        mediaFeatureNotification.install(
            MediaFeatureNotification.NotificationData(
                exoPlayerUseCase = impl,
                title = info.title ?: source.albumInfo?.title ?: item.mediaMetadata.title?.toString().orEmpty(),
                description = info.description ?: item.mediaMetadata.description?.toString().orEmpty(),
                actionIntent = intent,
            )
        )
    }
}
