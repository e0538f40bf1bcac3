/*
 * Wraps one private SharedPreferences file for storing strings and booleans, removing keys and
 * reading a JSON-encoded map through Gson. Each call looks up the file by name. Writes use
 * apply(), which commits them in the background.
 */
package zentalio.consumer.common.persistence

import android.content.Context
import android.content.SharedPreferences


import com.google.gson.Gson

import javax.inject.Inject

class MySharedPreferences @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {

    fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(MY_SHARED_PREFS, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String) {
        val editor = getPreferences().edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns null when the key is absent.
     */
    fun getString(key: String): String? {
        return getPreferences().getString(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = getPreferences().edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun remove(key: String) {
        val editor = getPreferences().edit()
        editor.remove(key)
        editor.apply()
    }

    fun loadMap(key: String): Map<*, *> {
        // A missing key yields an empty map, not null.
        val json = getPreferences().getString(key, null) ?: return mutableMapOf<Any, Any>()
        // The anonymous TypeToken keeps the generic Map type for Gson, so untyped values come back
        // as Gson defaults, for example numbers as Double.
        val type = object : com.google.gson.reflect.TypeToken<Map<*, *>>() {}.type
        return gson.fromJson(json, type) as Map<*, *>
    }

    companion object {
        const val MY_SHARED_PREFS = "zentalio_shared_prefs"
    }

}
