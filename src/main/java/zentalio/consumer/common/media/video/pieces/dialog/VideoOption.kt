package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Open base for top-level, quality and speed entries; selected defaults to false.
 */
@StabilityInferred(parameters = 0)
internal open class VideoOption(
    val text: String,
    val selected: Boolean = false,
    val subtitle: String? = null,
    val iconRes: Int? = null
)
