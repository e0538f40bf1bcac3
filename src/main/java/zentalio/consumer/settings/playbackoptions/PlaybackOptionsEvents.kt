/*
 * Callbacks the playback screen calls with each switch's new checked value.
 */
package zentalio.consumer.settings.playbackoptions

data class PlaybackOptionsEvents(
    val onContinuousPlaybackChanged: (Boolean) -> Unit,
    val onAutoplayChanged: (Boolean) -> Unit
)
