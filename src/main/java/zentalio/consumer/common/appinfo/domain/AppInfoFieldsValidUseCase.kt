/*
 * Treats AppInfo as valid only when title, site id, site URL, API URL, email and bearer token are
 * all non-null and non-empty. Colors and image URL are not checked.
 */
package zentalio.consumer.common.appinfo.domain

class AppInfoFieldsValidUseCase {
    companion object {
        fun isAppInfoValid(appInfo: AppInfo): Boolean {
            return appInfo.title.isNullOrEmpty().not() &&
                    appInfo.siteId.isNullOrEmpty().not() &&
                    appInfo.siteUrl.isNullOrEmpty().not() &&
                    appInfo.apiUrl.isNullOrEmpty().not() &&
                    appInfo.associatedEmail.isNullOrEmpty().not() &&
                    appInfo.bearerToken.isNullOrEmpty().not()
        }
    }
}
