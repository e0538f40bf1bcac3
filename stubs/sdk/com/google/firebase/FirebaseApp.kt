// Stand-in for Firebase's FirebaseApp (firebase-common): a local app handle, no google-services config or network.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        /** Returns the default app, made anew when the application context changes. */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp {
            val appContext = context.applicationContext ?: context
            return instance?.takeIf { it.applicationContext === appContext }
                ?: FirebaseApp(appContext).also { instance = it }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized; call FirebaseApp.initializeApp(Context) first")
    }
}
