package zentalio.consumer.common.media.video.pieces.dialog

import androidx.media3.common.TrackSelectionOverride

/** A video quality to pick; a null [track] stands for automatic selection. */
class QualityOption(
    val track: TrackSelectionOverride?,
    text: String,
    selected: Boolean = false,
    subtitle: String? = null,
    iconRes: Int? = null,
) : VideoOption(text, selected, subtitle, iconRes) {
    /** The quality's label, e.g. "720p"; the selection mark compares it. */
    val name: String get() = text
}
