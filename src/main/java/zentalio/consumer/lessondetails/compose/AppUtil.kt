package zentalio.consumer.lessondetails.compose

import android.content.Context
import zentalio.consumer.common.os.VibratorUtility

/** Haptic feedback for the lesson's toggles: one short pulse per tap of strength. */
internal object AppUtil {
    const val ONE_TAP_VIBRATION_STRENGTH = 1
    const val TWO_TAP_VIBRATION_STRENGTH = 2

    fun vibratePhone(context: Context, strength: Int) = repeat(strength) { VibratorUtility.vibrateOnce(context) }
}
