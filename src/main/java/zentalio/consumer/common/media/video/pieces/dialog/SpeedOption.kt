package zentalio.consumer.common.media.video.pieces.dialog

/** A playback speed to pick. */
class SpeedOption(
    val speed: Float,
    text: String,
    selected: Boolean = false,
    subtitle: String? = null,
    iconRes: Int? = null,
) : VideoOption(text, selected, subtitle, iconRes)
