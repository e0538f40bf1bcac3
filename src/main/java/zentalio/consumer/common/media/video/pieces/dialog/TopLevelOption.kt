package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Always built with selected = false, so it never shows as picked; it only carries which VideoMenu
 * it stands for.
 */
@StabilityInferred(parameters = 0)
internal class TopLevelOption(
    val menu: VideoMenu,
    text: String,
    subtitle: String? = null,
    iconRes: Int? = null,
) : VideoOption(
    text = text,
    selected = false,
    subtitle = subtitle,
    iconRes = iconRes,
)
