/*
 * Dialog row that is always created unselected and carries the VideoMenu it stands for.
 */
package zentalio.consumer.common.media.video.pieces.dialog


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
