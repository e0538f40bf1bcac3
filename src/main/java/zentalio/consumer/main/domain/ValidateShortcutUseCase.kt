package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.utilities.SharedPrefs

/**
 * Opens what a launcher shortcut points at. ShortcutActivity stores the shortcut in the sp_shortcut_*
 * prefs; it is followed once, then the click flag is cleared.
 */
class ValidateShortcutUseCase @Inject constructor(
    val sharedPrefs: SharedPrefs,
    private val screenNavigation: ScreenNavigation,
) {
    fun isShortcutClicked(): Boolean = sharedPrefs.getBoolean("sp_shortcut_click", false)

    fun validateShortcut() {
        if (!isShortcutClicked()) return
        sharedPrefs.putBoolean("sp_shortcut_click", false)
        val productId = sharedPrefs.getString("sp_shortcut_pId", null)?.toLongOrNull()
        if (sharedPrefs.getBoolean("sp_shortcut_isPro", false) && productId != null) {
            screenNavigation.navigate(ScreenNavigation.Destination.Course(productId))
        } else {
            screenNavigation.navigate(ScreenNavigation.Destination.Community(isFullScreen = true))
        }
    }
}
