/*
 * Reads the Firebase token that FCMTokenCompleteListener writes to shared preferences under the
 * same key. TaskArgs holds a token task's outcome.
 */
package zentalio.consumer.pushnotif.core.fcm

import javax.inject.Inject
import javax.inject.Singleton

import zentalio.kajabiapp.utilities.SharedPrefs

@Singleton
class FCMIDUseCase @Inject constructor(
    val sharedPrefs: SharedPrefs
) {
    class TaskArgs(
        var success: Boolean? = null,
        var hasResult: Boolean? = null,
        var token: String? = null
    ) {
        companion object
    }

    /**
     * Returns null until a token has been stored.
     */
    fun getFirebaseToken(): String? = sharedPrefs.getString("firebase_token", null)

    companion object
}
