/*
 * Shows an episode's player. With no audio URL, it draws the disabled panel at zero times plus a
 * no-audio note and stops. Otherwise it binds the audio service once per URL, optionally prepares
 * and starts playback, and draws AudioVisualizerFrame with the same manager, passing the frame's
 * errors to onError.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose

import android.app.PendingIntent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.media.audio.AudioVisualizerFrame
import zentalio.consumer.common.media.audio.AudioVisualizerFrameEvents
import zentalio.consumer.common.media.audio.domain.AudioInfo
import zentalio.consumer.common.media.audio.formatTime
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain
import zentalio.kajabiapp.R

/** The episode's audio panel; an episode without audio shows the disabled panel and a note. */
@Composable
fun EpisodeAudioPlayer(
    podcastEpisode: PodcastEpisodeDomain,
    audioServiceManager: AudioServiceManager,
    intent: PendingIntent?,
    shouldAutoPlay: Boolean,
    onError: (String) -> Unit
) {
    val audioUrl = podcastEpisode.audioUrl
    // Null and empty both count as no audio, so the service is never bound for such an episode.
    if (audioUrl.isNullOrEmpty()) {
        DisabledAudioPlayer(formatTime(0), formatTime(0))
        Text(
            text = stringResource(R.string.episode_no_audio),
            modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding),
            style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
        )
        return
    }
    // Read here in composition, because a composition local cannot be read inside the suspend
    // effect block.
    val context = LocalContext.current
    val audioInfo = AudioInfo(audio = audioUrl, uri = Uri.parse(audioUrl), title = podcastEpisode.title)
    // Keyed on audioUrl, the effect runs when the player first appears and again only if the URL
    // changes. Recompositions and changes to shouldAutoPlay do not restart it.
    LaunchedEffect(audioUrl) {
        audioServiceManager.bind(context)
        // Auto-play prepares this episode's audio before calling playOrPause. Without the flag,
        // the effect only binds the service.
        if (shouldAutoPlay) {
            audioServiceManager.prepareAudio(audioInfo)
            audioServiceManager.playOrPause()
        }
    }
    AudioVisualizerFrame(
        audioInfo = audioInfo,
        modifier = Modifier.fillMaxWidth(),
        audioServiceManager = audioServiceManager,
        audioVisualizerFrameEvents = AudioVisualizerFrameEvents(onError)
    )
}

/**
 * The player's message text where the episode screen gives no handler for it (EpisodeDetailsOneArgRouter
 * selector 0, EpisodeDetailsEvents' default onAudioPlayerError): it is dropped (Unit as an object, for Java callers).
 */
fun onTextReceived(text: String): Any = Unit
