/*
 * Triggers one short vibration. It picks the vibrator lookup and the vibrate call by OS level, and
 * logs any error instead of throwing.
 */
package zentalio.consumer.common.os

import android.content.Context
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager


import zentalio.consumer.common.logging.Logger

object VibratorUtility {

    @JvmStatic
    fun vibrateOnce(context: Context) {
        // Any exception inside, such as a failed cast when the service lookup returns nothing, is
        // sent to Logger and not passed on to the caller.
        try {
            val v: Vibrator
            // From API 31 the vibrator comes from VibratorManager; older levels use the
            // VIBRATOR_SERVICE lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                v = vibratorManager.defaultVibrator
            } else {
                v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // A 50 ms one-shot at the device's default strength.
            val effect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
            // On API 33 and up the vibration is tagged with alarm usage through
            // VibrationAttributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val vibrationAttributes = VibrationAttributes.Builder()
                    .setUsage(VibrationAttributes.USAGE_ALARM)
                    .build()
                v.vibrate(effect, vibrationAttributes)
            } else {
                v.vibrate(effect)
            }
        } catch (e: Exception) {
            Logger.logErrorReport(throwable = e)
        }
    }
}
