// Stand-in for Firebase Crashlytics: non-fatal reports are written to android.util.Log instead of being uploaded.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var collectionEnabled = true
    private var user: String? = null

    /**
     * Kept in memory only, so it resets each run, unlike Crashlytics, where this setting persists
     * across app runs.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(identifier: String?) {
        user = identifier
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.e(TAG, "Non-fatal exception (user ${user ?: "unknown"})", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
