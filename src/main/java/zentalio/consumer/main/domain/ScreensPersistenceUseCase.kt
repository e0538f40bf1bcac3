/*
 * Saves the server's screen list as a Gson JSON string in the preferences, under a key of its own
 * apart from the tab list.
 */
package zentalio.consumer.main.domain

import com.google.gson.Gson
import javax.inject.Inject
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.more.ScreenDomain

/**
 * Stores the last screen list from the server.
 */
class ScreensPersistenceUseCase @Inject constructor(
    private val preferences: MySharedPreferences,
    private val gson: Gson,
) {
    fun saveNewScreensList(screens: List<ScreenDomain>) {
        // Every save overwrites the previous list as a whole.
        preferences.putString(KEY, gson.toJson(screens))
    }

    private companion object {
        const val KEY = "dynamic_screens"
    }
}
