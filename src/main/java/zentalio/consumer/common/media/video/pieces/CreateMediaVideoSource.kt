/*
 * Creates a video source that carries the injected application context and helpers, then fills in
 * its uri, subtitles, title and poster.
 */
package zentalio.consumer.common.media.video.pieces

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Builds [MediaVideoSourceImpl]s with the app's shared helpers. */
class CreateMediaVideoSource @Inject constructor(
    @ApplicationContext val context: Context,
    val userAgentUseCase: UserAgentUseCase,
    val orientationUseCase: MediaVideoOrientationUseCase,
    val persistPosition: MediaPersistPosition,
) {
    /**
     * Each call builds a new source, with the same title and poster in both its album info and its
     * notification info.
     */
    operator fun invoke(
        uri: Uri,
        title: String? = null,
        posterImageUrl: String? = null,
        subtitles: String? = null,
    ): MediaVideoSourceImpl =
        MediaVideoSourceImpl(context, userAgentUseCase, orientationUseCase, persistPosition).apply {
            // Only the default uri, subtitles, title and poster are set here.
            defaultUri = uri
            this.subtitles = subtitles
            albumInfo.title = title
            albumInfo.posterImageUrl = posterImageUrl
            notificationInfo.title = title
            notificationInfo.posterImageUrl = posterImageUrl
        }
}
