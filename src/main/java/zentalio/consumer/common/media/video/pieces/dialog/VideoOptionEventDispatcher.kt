package zentalio.consumer.common.media.video.pieces.dialog

/**
 * Forwards a picked option to [events].
 * A [kind] of 0 only forwards speed options, any other value only quality options.
 */
internal class VideoOptionEventDispatcher(
    private val events: VideoDialogEvents,
    private val kind: Int,
) : (VideoOption) -> Unit {
    override fun invoke(option: VideoOption) {
        when (kind) {
            // Options of the other type are dropped silently.
            0 -> if (option is SpeedOption) events.onSpeedSelected(option)
            else -> if (option is QualityOption) events.onQualitySelected(option)
        }
    }

}
