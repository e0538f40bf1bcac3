package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The callbacks the dialog invokes when something happens:
 * "quality was picked", "speed was picked", "dialog closed".
 */
@StabilityInferred(parameters = 0)
internal data class VideoDialogEvents(
    val onQualitySelected: (QualityOption) -> Unit,
    val onSpeedSelected: (SpeedOption) -> Unit,
    val onDismiss: () -> Unit,
)
