package zentalio.consumer.common.site.repo

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.kajabiapp.datamodels.dbmodels.Site
import kotlinx.coroutines.withContext

/**
 * Returns false for ids of zero or less, ids missing from the database, or any exception.
 */
internal suspend operator fun SiteChangeUseCase.invoke(siteIdToUse: Long): Boolean {
    return try {

        if(siteIdToUse <= 0) {
            return false
        }

        val site: Site? = if(siteIdToUse > 0) { siteDbWrapper.siteDao.getSiteByIdSync(siteIdToUse) } else { null }

        if(site == null) {
            return false
        }

        val siteInfo: SiteInfo = SiteInfoUseCase.getSiteInfo(site!!)
        // Runs the SiteInfo overload on the registrar dispatcher and passes its result through.
        val result: Boolean = withContext(registrar) { return@withContext invoke(siteInfo) }
        result
    } catch (ex: Exception) {
        var creativeMessage = ex.message ?: "Error changing to site "+siteIdToUse
        Logger.logErrorReport(creativeMessage)
        false
    }
}
