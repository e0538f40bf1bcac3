/*
 * Settings screen with switches for autoplay and continuous playback. onCreate reads both flags
 * from shared preferences, with autoplay on by default and continuous playback off. It styles the
 * toolbar with the inherited colours, sets the switches to the stored values, and then attaches a
 * PlaybackOptionsCheckListener to each, using 0 for autoplay and 1 for continuous playback. On a
 * lost connection the network callbacks show a no-connection state, and on reconnect they reload
 * once if a reload is pending.
 */
package zentalio.kajabiapp.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import dagger.hilt.android.AndroidEntryPoint
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.Constants

@AndroidEntryPoint
class PlaybackOptionsActivity : Hilt_PlaybackOptionsActivity() {

    companion object

    val layoutId = R.layout.playback_options_activity

    val screenName = "PlaybackOptionsActivityV2"

    // SharedPrefs
    var continuousPlayback: Boolean = false
    var autoplayEnabled: Boolean = false
    lateinit var playback_options_activity_continuous_playback_switch: SwitchCompat
    lateinit var playback_options_activity_autoplay_switch: SwitchCompat

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        autoplayEnabled = sharedPrefs.getBoolean("enable_autoplay", true)
        continuousPlayback = sharedPrefs.getBoolean("cont_playback", false)
        setUpToolbar(screenName)
        playback_options_activity_continuous_playback_switch = findViewById<View>(R.id.playback_options_activity_continuous_playback_switch) as SwitchCompat
        playback_options_activity_autoplay_switch = findViewById<View>(R.id.playback_options_activity_autoplay_switch) as SwitchCompat
        setToolbarTitle(getString(R.string.playback_options))
        applyToolbarColor(primaryColor)
        applyToolbarTextColor(textColor)
        titleView.setTextColor(textColor)
        backButton.setImageDrawable(backArrowDrawable)
        // The checked states are set before the listeners are attached, so the initial values do
        // not fire them.
        playback_options_activity_autoplay_switch.isChecked = autoplayEnabled
        playback_options_activity_continuous_playback_switch.isChecked = continuousPlayback
        playback_options_activity_autoplay_switch.setOnCheckedChangeListener(PlaybackOptionsCheckListener(this, 0))
        playback_options_activity_continuous_playback_switch.setOnCheckedChangeListener(PlaybackOptionsCheckListener(this, 1))
    }

    fun onScreenTitleChanged(title: String) {
    }

    fun onRotationChanged(option: Constants.ScreenRotationOption) {
    }

    fun onBackPressedCleanup() {
    }

    fun onResumeCleanup() {
    }

    override fun onNetworkConnectionChanged(connected: Boolean) {
        if (connected) {
            if (pendingReconnect) {
                // The flag is cleared before reloading, so a repeated connected callback does not
                // reload a second time.
                pendingReconnect = false
                reloadOnReconnect()
            }
        } else {
            showNoConnection()
        }
    }

    override fun isWifiConnected(value: Boolean) {
        wifiConnected = value
    }

    override fun onDataChanged() {
    }

    fun getWifiConnected(): Boolean {
        return wifiConnected
    }

    override fun finishWithOkAfterUpdate() {
    }

    override fun finishWithOk() {
        // The caller gets RESULT_OK before the screen closes.
        setResult(RESULT_OK)
        closeScreen()
    }
}
