/*
 * Stacks the two playback switches, continuous playback above autoplay, with a divider between
 * them.
 */
package zentalio.consumer.settings.playbackoptions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.settings.playbackoptions.PlaybackOptionsEvents
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsDomain
import zentalio.kajabiapp.R

@Composable
fun PlaybackOptionsFrame(domain: PlaybackOptionsDomain, events: PlaybackOptionsEvents) {
    Column {
        // Each row takes its checked state from the domain and reports changes through its own
        // callback, so flipping one switch never calls the other's handler.
        PlaybackOptionRow(
            stringResource(R.string.continuous_playback),
            stringResource(R.string.continuous_playback_description),
            domain.continuousPlayback,
            events.onContinuousPlaybackChanged
        )
        customDivider()
        PlaybackOptionRow(
            stringResource(R.string.autoplay),
            stringResource(R.string.autoplay_description),
            domain.autoplay,
            events.onAutoplayChanged
        )
    }
}
