package zentalio.consumer.settings.playbackoptions.domain

import javax.inject.Inject
import zentalio.kajabiapp.utilities.SharedPrefs

/** The stored playback options; the legacy playback screen keeps them under the same keys. */
class PlaybackOptionsPersistenceUseCase @Inject constructor(
    @JvmField val preferences: SharedPrefs
) {
    /** Off until the member turns it on. */
    fun isContinuousPlayback(): Boolean = preferences.getBoolean(KEY_CONTINUOUS_PLAYBACK, false)

    /** On until the member turns it off. */
    fun isAutoplayEnabled(): Boolean = preferences.getBoolean(KEY_AUTOPLAY, true)

    companion object {
        const val KEY_CONTINUOUS_PLAYBACK = "cont_playback"
        const val KEY_AUTOPLAY = "enable_autoplay"
    }
}
