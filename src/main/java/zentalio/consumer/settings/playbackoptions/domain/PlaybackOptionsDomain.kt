/*
 * Checked states of the two playback option switches.
 */
package zentalio.consumer.settings.playbackoptions.domain

data class PlaybackOptionsDomain(
    @JvmField val continuousPlayback: Boolean,
    @JvmField val autoplay: Boolean
)
