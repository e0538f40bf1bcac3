package zentalio.consumer.common.media.audio.view

import kotlin.math.abs
import kotlin.math.min

/** The byte's distance from silence, 0 to 127 (-128 counts as 127 so it still fits a byte). */
fun Byte.toAmplitude(): Float = min(abs(toInt()), Byte.MAX_VALUE.toInt()).toFloat()
