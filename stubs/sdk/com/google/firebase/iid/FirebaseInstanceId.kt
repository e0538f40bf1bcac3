// Stand-in for firebase-iid's FirebaseInstanceId/InstanceIdResult: a token made once on this device and kept in SharedPreferences.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class InstanceIdResult(val token: String)

class FirebaseInstanceId private constructor(private val app: FirebaseApp) {

    /** A completed task holding this installation's token; the same token on every call. */
    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(InstanceIdResult(token()))

    @Synchronized
    private fun token(): String {
        val prefs = app.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(KEY_TOKEN, token).apply()
        return token
    }

    companion object {
        private const val PREFS = "firebase_instance_id"
        private const val KEY_TOKEN = "token"

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseInstanceId = FirebaseInstanceId(app)
    }
}
