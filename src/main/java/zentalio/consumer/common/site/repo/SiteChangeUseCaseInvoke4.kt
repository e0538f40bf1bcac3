package zentalio.consumer.common.site.repo

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.repo.domain.SiteInfo

/**
 * Any exception is logged and turns into false.
 */
suspend operator fun SiteChangeUseCase.invoke(siteInfo: SiteInfo): Boolean {
    return try {
        selectedSiteInfoCache.selectedSiteInfo.value = siteInfo

        // Persist the site id so it can be restored on startup
        if(siteInfo.id > 0) {
            // This is the same key the startup use case reads; renaming only one of them breaks
            // restore.
            siteIdLocalDataSource.prefs.saveString("site_save_site_id2", siteInfo.id.toString())
        }

        true
    } catch (ex: Exception) {
        var creativeMessage = ex.message ?: "Error changing to site "+siteInfo
        Logger.logErrorReport(creativeMessage)
        false
    }
}
