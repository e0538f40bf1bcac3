/*
 * Lays out the audio controls in Compose: a waveform view hosted through AndroidView, the current
 * and total times, and a row of rewind, play/pause, forward and speed buttons. State comes in only
 * through AudioDomain, and each tap goes out through AudioEvents, so the panel keeps no state of
 * its own. The screen updates by recomposing it with a new AudioDomain. The waveform view is
 * created once by the AndroidView factory, and later recompositions push only the progress into
 * it.
 */
package zentalio.consumer.common.media.audio.pieces

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import zentalio.consumer.common.media.audio.view.AudioView
import zentalio.kajabiapp.R

/** Audio controls: the seekable waveform with both times, rewind 10 s, play/pause, forward 10 s and the speed. */
@Composable
fun AudioVisualizerPanel(audioDomain: AudioDomain, audioEvents: AudioEvents) {
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        // Calls the overload below with the composition's context. audioUrl is parsed again on
        // each recomposition, but the view only uses the Uri when it is first built.
        AudioVisualizerPanel(LocalContext.current, Uri.parse(audioDomain.audioUrl), audioDomain.progress, audioEvents)
        // SpaceBetween puts the current time at the left edge and the total time at the right.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(audioDomain.formattedCurrentAudioDuration)
            Text(audioDomain.formattedTotalAudioDuration)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = audioEvents.rewind10Seconds) {
                Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = "-10s")
            }
            // The icon and its content description both follow isPlaying, so the button shows
            // pause while audio plays and play while it is paused.
            IconButton(onClick = audioEvents.playOrPauseAudio) {
                Icon(
                    painterResource(if (audioDomain.isPlaying) R.drawable.ic_pause else R.drawable.ic_play),
                    contentDescription = if (audioDomain.isPlaying) "pause" else "play",
                )
            }
            IconButton(onClick = audioEvents.forward10Seconds) {
                Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = "+10s")
            }
            // Shows the localized speed word followed by the current label, for example "1.25x"
            // for SPEED_1_25. Moving to the next speed is left to whoever handles
            // updateAudioSpeed.
            TextButton(onClick = audioEvents.updateAudioSpeed) {
                Text("${stringResource(R.string.speed)} ${audioDomain.playbackState.label}")
            }
        }
    }
}

/** The waveform of [uri], played up to [progress] (0-100); a touch on it seeks, when the touch ends. */
@Composable
fun AudioVisualizerPanel(context: Context, uri: Uri, progress: Float, events: AudioEvents) {
    // colorResource only works inside composition. So the color is resolved here and turned into
    // an ARGB int before the factory lambda, which is not composable, uses it.
    val background = colorResource(R.color.charcoal_500).toArgb()
    // factory runs once for the view's lifetime, so the context, uri, background and events it
    // captures stay as they were at creation. update runs on each recomposition and sets only
    // progress.
    AndroidView(
        factory = { ActionHandler(context, ColorDrawable(background), uri, events, 1)(it) as AudioView },
        modifier = Modifier.fillMaxWidth().height(48.dp),
        update = { it.progress = progress },
    )
}
