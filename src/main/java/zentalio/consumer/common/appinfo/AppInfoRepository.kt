package zentalio.consumer.common.appinfo

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.common.appinfo.domain.AppInfo
import zentalio.consumer.common.appinfo.domain.AppInfoFieldsValidUseCase

/**
 * Holds the selected site's app info in memory, with the stores it is loaded from: shared
 * preferences first, the site database as the fallback.
 */
@Singleton
class AppInfoRepository @Inject constructor(
    val sharedPreferencesUseCase: AppInfoSharedPreferencesUseCase,
    val recoverFromDbUseCase: AppInfoRecoverFromDbUseCase,
) {
    var appInfo: AppInfo? = null

    val fieldsValidUseCase = AppInfoFieldsValidUseCase
}
