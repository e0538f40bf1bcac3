package zentalio.consumer.common.media.video.pieces.dialog


/**
 * The callbacks the dialog invokes when something happens:
 * "quality was picked", "speed was picked", "dialog closed".
 */
internal data class VideoDialogEvents(
    val onQualitySelected: (QualityOption) -> Unit,
    val onSpeedSelected: (SpeedOption) -> Unit,
    val onDismiss: () -> Unit,
)
