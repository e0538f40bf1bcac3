/*
 * Writes the bottom bar tabs to the preferences as one Gson JSON string under a fixed key.
 */
package zentalio.consumer.main.domain

import com.google.gson.Gson
import javax.inject.Inject
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.main.compose.BottomNavItem

/**
 * Stores the last bottom bar tabs built from the server screens.
 */
class BottomNavItemsPersistenceUseCase @Inject constructor(
    private val preferences: MySharedPreferences,
    private val gson: Gson,
) {
    fun saveNewNavBarTabsList(items: List<BottomNavItem>) {
        // Each call replaces the whole stored list rather than merging with it.
        preferences.putString(KEY, gson.toJson(items))
    }

    private companion object {
        const val KEY = "nav_bar_tabs"
    }
}
