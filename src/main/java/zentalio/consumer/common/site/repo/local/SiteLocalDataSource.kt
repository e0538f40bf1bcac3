/*
 * Reads stored sites synchronously through the DAO held by SiteDbWrapper and maps each row to
 * SiteInfo with SiteInfoUseCase.getSiteInfo.
 */
package zentalio.consumer.common.site.repo.local

import javax.inject.Inject
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.site.repo.domain.SiteInfoList
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.consumer.common.site.repo.domain.SiteUseCase
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

class SiteLocalDataSource
@Inject constructor(
    val siteDbWrapper: SiteDbWrapper,
    val siteInfoUseCase: SiteInfoUseCase,
    val siteUseCase: SiteUseCase,
    val synchronousDBWrapper: SynchronousDBWrapper,
) {
    /**
     * @throws IllegalStateException when the site is not stored
     */
    fun getSiteData(siteId: String): SiteInfo {
        // A non-numeric siteId fails in toLong with NumberFormatException before any lookup, and a
        // missing row fails checkNotNull.
        val site = checkNotNull(siteDbWrapper.siteDao.getSiteByIdSync(siteId.toLong())) { "No stored site $siteId" }
        return SiteInfoUseCase.getSiteInfo(site)
    }

    // Converts every stored site in the order the DAO returns them; an empty table gives an empty
    // list.
    fun getSiteInfoList(): SiteInfoList {
        return SiteInfoList(
            sites = siteDbWrapper.siteDao.getAllSitesSync()
                .map { SiteInfoUseCase.getSiteInfo(it) }
        )
    }
}
