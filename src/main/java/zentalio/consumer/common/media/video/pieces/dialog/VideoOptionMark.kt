/*
 * Both helpers return new copies of an option list, with selected true only where an entry
 * matches: quality by display text, speed by exact float equality.
 */
package zentalio.consumer.common.media.video.pieces.dialog

// --- Selection mark helpers --------------------------------------------------

internal fun List<QualityOption>.markSelectedQuality(selectedQuality: String): List<QualityOption> =
    map { option ->
        QualityOption(option.track, option.text, option.text == selectedQuality, option.subtitle, option.iconRes)
    }

/**
 * For example, 0.5f marks the "0.5x" entry, and a speed absent from the list leaves every entry
 * unselected.
 */
internal fun List<SpeedOption>.markSelectedSpeed(speed: Float): List<SpeedOption> =
    map { option ->
        SpeedOption(option.speed, option.text, option.speed == speed, option.subtitle, option.iconRes)
    }
