package zentalio.consumer.common.site

import javax.inject.Inject
import zentalio.consumer.common.persistence.MySharedPreferences

/**
 * Keeps the "is_logged_in" flag: the launch screen clears it and the main screen sets it.
 */
class LoginStatusUseCase @Inject constructor(
    val preferences: MySharedPreferences
) {
    fun setLoggedOut() {
        preferences.putBoolean(KEY_IS_LOGGED_IN, false)
    }

    companion object {
        const val KEY_IS_LOGGED_IN = "is_logged_in"
    }
}
