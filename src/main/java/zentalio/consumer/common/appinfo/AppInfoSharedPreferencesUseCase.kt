/*
 * Saves AppInfo fields to shared preferences under fixed keys and reads them back. Saving and
 * loading pair up by key except for the API URL: saveAppInfo stores it, but loadAppInfo always
 * returns defaultApiUrl instead of the stored value.
 */
package zentalio.consumer.common.appinfo

import javax.inject.Inject
import zentalio.consumer.common.appinfo.domain.AppInfo
import zentalio.consumer.common.resource.SharedPreferencesUseCase
import zentalio.kajabiapp.misc.Constants

class AppInfoSharedPreferencesUseCase @Inject constructor(private val sharedPreferencesUseCase: SharedPreferencesUseCase) {

    /**
     * Each field is read through getStringOrEmpty, so an AppInfo is built even when nothing has
     * been saved.
     */
    fun loadAppInfo(): AppInfo {
        return AppInfo(
            siteId = sharedPreferencesUseCase.getStringOrEmpty("site_save_site_id2"),
            siteUrl = sharedPreferencesUseCase.getStringOrEmpty("site_save_site_url2"),
            apiUrl = defaultApiUrl,
            associatedEmail = sharedPreferencesUseCase.getStringOrEmpty("site_save_email2"),
            title = sharedPreferencesUseCase.getStringOrEmpty("site_save_site_title2"),
            bearerToken = sharedPreferencesUseCase.getStringOrEmpty("site_save_token2"),
            primaryColor = sharedPreferencesUseCase.getStringOrEmpty("site_save_prim_color2"),
            accentColor = sharedPreferencesUseCase.getStringOrEmpty("site_save_accent_color2"),
            imageUrl = sharedPreferencesUseCase.getStringOrEmpty("mobileIconUrl")
        )
    }

    /**
     * Only non-null, non-empty fields are written. A null or empty field leaves any earlier stored
     * value in place rather than clearing it, so saving AppInfo(title = "") keeps the old title.
     */
    fun saveAppInfo(appInfo: AppInfo) {
        appInfo.run {
            siteId.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_site_id2", it)
            }
            siteUrl.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_site_url2", it)
            }
            title.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_site_title2", it)
            }
            apiUrl.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_api_url2", it)
            }
            primaryColor.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_prim_color2", it)
            }
            accentColor.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_accent_color2", it)
            }
            imageUrl.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("mobileIconUrl", it)
            }
            // The email is stored under two keys, site_save_email2 and email2. Only
            // site_save_email2 is read back by loadAppInfo.
            associatedEmail.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_email2", it)
                sharedPreferencesUseCase.putString("email2", it)
            }
            bearerToken.takeUnless { it.isNullOrEmpty() }?.let {
                sharedPreferencesUseCase.putString("site_save_token2", it)
            }
        }
    }

    companion object {
        /**
         * Read from Constants once, when the companion object is first used.
         */
        internal val defaultApiUrl = Constants.defaultApiUrlType.apiUrl
    }
}
