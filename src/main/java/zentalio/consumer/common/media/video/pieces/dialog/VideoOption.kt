/*
 * Base model for dialog rows: label, selected flag, optional subtitle and icon.
 */
package zentalio.consumer.common.media.video.pieces.dialog


open class VideoOption(
    val text: String,
    val selected: Boolean = false,
    val subtitle: String? = null,
    val iconRes: Int? = null
)
