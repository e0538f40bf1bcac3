/*
 * Reads and writes user account flags, email and tokens under fixed keys. Most of them go through
 * SharedPrefs, but the created-in-BMA flag is written through MySharedPreferences.
 */
package zentalio.consumer.common.persistence


import javax.inject.Inject

import zentalio.kajabiapp.utilities.SharedPrefs

class UserAuthInfo @Inject constructor(
    val sharedPrefs: SharedPrefs,
    val mySharedPreferences: MySharedPreferences
) {
    /**
     * Only read here; this class never writes this key.
     */
    fun getCommunityIdToken(): String? {
        return sharedPrefs.getString(KEY_COMMUNITY_ID_TOKEN, null)
    }

    /**
     * Write-only here; this class has no getter for the save token.
     */
    fun setSiteSaveToken(token: String) {
        sharedPrefs.putString(KEY_SAVE_TOKEN, token)
    }

    fun setCuratedApp(isSet: Boolean) {
        sharedPrefs.putBoolean(KEY_IS_CURATED_APP, isSet)
    }

    /**
     * Defaults to false when never set.
     */
    fun isCuratedApp(): Boolean {
        return sharedPrefs.getBoolean(KEY_IS_CURATED_APP, false)
    }

    fun getEmail(): String? {
        return sharedPrefs.getString(KEY_EMAIL, null)
    }

    fun setEmail(email: String) {
        sharedPrefs.putString(KEY_EMAIL, email)
    }

    fun setWasCreatedInBma(wasCreatedInBma: Boolean) {
        mySharedPreferences.putBoolean(KEY_WAS_CREATED_IN_BMA, wasCreatedInBma)
    }

    /**
     * These strings are the stored keys, so renaming one leaves values saved under the old key
     * unreachable.
     */
    companion object {
        const val KEY_EMAIL = "email"
        const val KEY_IS_CURATED_APP = "is_curated_app"
        const val KEY_SAVE_TOKEN = "site_save_token"
        const val KEY_WAS_CREATED_IN_BMA = "was_created_in_bma"
        const val KEY_COMMUNITY_ID_TOKEN = "community_id_token"
    }

}
