package zentalio.consumer.common.media.audio.pieces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import zentalio.kajabiapp.R

/** Audio controls: seek bar with both times, rewind 10 s, play/pause, forward 10 s and the speed. */
@Composable
fun AudioVisualizerPanel(audioDomain: AudioDomain, audioEvents: AudioEvents) {
    // While dragging, the thumb follows the finger; the seek is sent once, when the drag ends.
    var dragging by remember { mutableStateOf<Float?>(null) }
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Slider(
            value = (dragging ?: audioDomain.progress).coerceIn(0f, 100f),
            onValueChange = { dragging = it },
            onValueChangeFinished = {
                dragging?.let(audioEvents.seekAudioProgress)
                dragging = null
            },
            valueRange = 0f..100f,
        )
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
            IconButton(onClick = audioEvents.playOrPauseAudio) {
                Icon(
                    painterResource(if (audioDomain.isPlaying) R.drawable.ic_pause else R.drawable.ic_play),
                    contentDescription = if (audioDomain.isPlaying) "pause" else "play",
                )
            }
            IconButton(onClick = audioEvents.forward10Seconds) {
                Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = "+10s")
            }
            TextButton(onClick = audioEvents.updateAudioSpeed) {
                Text("${stringResource(R.string.speed)} ${audioDomain.playbackState.label}")
            }
        }
    }
}
