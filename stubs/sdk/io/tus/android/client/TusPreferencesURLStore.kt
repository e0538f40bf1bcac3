// Stand-in for tus-android-client's TusPreferencesURLStore: keeps upload URLs by fingerprint in SharedPreferences.
package io.tus.android.client

import android.content.SharedPreferences
import io.tus.java.client.TusURLStore
import java.net.MalformedURLException
import java.net.URL

class TusPreferencesURLStore(private val preferences: SharedPreferences) : TusURLStore {

    override fun set(fingerprint: String, url: URL) {
        preferences.edit().putString(fingerprint, url.toString()).apply()
    }

    override fun get(fingerprint: String): URL? {
        val stored = preferences.getString(fingerprint, null) ?: return null
        return try {
            URL(stored)
        } catch (e: MalformedURLException) {
            remove(fingerprint)
            null
        }
    }

    override fun remove(fingerprint: String) {
        preferences.edit().remove(fingerprint).apply()
    }
}
