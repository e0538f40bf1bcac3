/*
 * Switches the selected site. The id overload loads the site from the database, converts it to
 * SiteInfo and passes it, on the registrar context, to the SiteInfo overload. That overload puts
 * it in the selected site cache and saves its id for startup to restore. Both return true on
 * success and false otherwise, logging any exception.
 */
package zentalio.consumer.common.site.repo

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.kajabiapp.datamodels.dbmodels.Site
import kotlinx.coroutines.withContext

internal suspend operator fun SiteChangeUseCase.invoke(siteIdToUse: Long): Boolean {
    return try {

        // Ids of zero or below are rejected before any database read.
        if(siteIdToUse <= 0) {
            return false
        }

        val site: Site? = if(siteIdToUse > 0) { siteDbWrapper.siteDao.getSiteByIdSync(siteIdToUse) } else { null }

        if(site == null) {
            return false
        }

        val siteInfo: SiteInfo = SiteInfoUseCase.getSiteInfo(site!!)
        // The SiteInfo overload runs within the registrar context, and its Boolean becomes this
        // function's result.
        withContext(registrar) { invoke(siteInfo) }
    } catch (ex: Exception) {
        // Falls back to a message naming the id when the exception has none.
        var creativeMessage = ex.message ?: "Error changing to site "+siteIdToUse
        Logger.logErrorReport(creativeMessage)
        false
    }
}

suspend operator fun SiteChangeUseCase.invoke(siteInfo: SiteInfo): Boolean {
    return try {
        // The cache is updated first, so it holds the new site even if the save below throws and
        // false is returned.
        selectedSiteInfoCache.selectedSiteInfo.value = siteInfo

        // Persist the site id so it can be restored on startup
        if(siteInfo.id > 0) {
            // Saved under the same key that SiteInfoStartupUseCase reads at startup; a
            // non-positive id updates the cache but is not saved.
            siteIdLocalDataSource.prefs.saveString("site_save_site_id2", siteInfo.id.toString())
        }

        true
    } catch (ex: Exception) {
        var creativeMessage = ex.message ?: "Error changing to site "+siteInfo
        Logger.logErrorReport(creativeMessage)
        false
    }
}
