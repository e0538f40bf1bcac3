/*
 * Chooses a single header for the lesson by precedence: video first, then audio, then an image. If
 * none applies, nothing is drawn. The lesson callbacks are wrapped in the players' event holder
 * objects. These are remembered per LessonEvents instance, so recompositions with the same events
 * reuse them.
 */
package zentalio.consumer.lessondetails.compose

import android.app.PendingIntent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import zentalio.consumer.common.media.audio.AudioVisualizerFrame
import zentalio.consumer.common.media.audio.AudioVisualizerFrameEvents
import zentalio.consumer.common.media.audio.domain.AudioInfo
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.media.video.MediaVideoScreen
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.lessondetails.LessonEvents
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain

/** The lesson's video, audio player or picture, whichever it has, across the top of the screen. */
@Composable
fun LessonDetailsMediaHeader(
    lessonDetails: LessonDetailsDomain,
    mediaNotificationsIntent: PendingIntent?,
    audioServiceManager: AudioServiceManager?,
    lessonEvents: LessonEvents,
) {
    val media = lessonDetails.media
    val video = media.video
    val audio = media.audio
    // Audio also needs an audio service manager. A lesson with audio but no manager falls through
    // to its image: for example, with no video, audio set, a null manager and an imageUrl,
    // HeaderImage is shown.
    when {
        video != null -> {
            // The notification reopens this screen unless the lesson load gave it its own intent.
            video.notificationInfo?.let { if (it.intent == null) it.intent = mediaNotificationsIntent }
            MediaVideoScreen(
                mediaVideoSource = video,
                events = remember(lessonEvents) {
                    // The player factory is wrapped in requireNotNull, so if the lesson's use case
                    // returns no player, the video screen throws instead of running without one.
                    MediaVideoScreenEvents(
                        onFullScreenClicked = lessonEvents.onFullScreenClicked,
                        onClosedCaptionsClicked = lessonEvents.onClosedCaptionsClicked,
                        createExoPlayerUseCase = { data -> requireNotNull(lessonEvents.createExoPlayerUseCase(data)) },
                        onExoPlayerReleased = lessonEvents.onExoPlayerReleased,
                        onRouteSelected = lessonEvents.onRouteSelected,
                        onRouteUnselected = lessonEvents.onRouteUnselected,
                        onError = lessonEvents.onVideoPlayerError,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                showControls = true,
            )
        }
        // The lesson's integer progress percent is passed as a float, for example 40 becomes 40f,
        // together with the lesson title.
        audio != null && audioServiceManager != null -> AudioVisualizerFrame(
            audioInfo = AudioInfo(audio.url, audio.uri, lessonDetails.progressPercent.toFloat(), lessonDetails.title),
            audioServiceManager = audioServiceManager,
            audioVisualizerFrameEvents = remember(lessonEvents) { AudioVisualizerFrameEvents(lessonEvents.onAudioPlayerError) },
        )
        media.imageUrl != null -> HeaderImage(media.imageUrl)
    }
}
