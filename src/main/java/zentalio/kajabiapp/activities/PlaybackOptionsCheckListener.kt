/*
 * Serves both switches on the playback options screen. Mode 0 saves the autoplay setting and any
 * other mode saves continuous playback, each to its own sharedPrefs key and activity field.
 */
package zentalio.kajabiapp.activities

import android.widget.CompoundButton

class PlaybackOptionsCheckListener(
  val activity: PlaybackOptionsActivity,
  val mode: Int,
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    when (mode) {
      0 -> {
        activity.sharedPrefs.putBoolean("enable_autoplay", isChecked)
        activity.autoplayEnabled = isChecked
      }

      else -> {
        activity.sharedPrefs.putBoolean("cont_playback", isChecked)
        activity.continuousPlayback = isChecked
        // Autoplay is switched off in the UI whenever continuous playback is turned off.
        if (activity.autoplayEnabled && !isChecked) {
          activity.playback_options_activity_autoplay_switch.setChecked(false)
        }
      }
    }
  }
}
