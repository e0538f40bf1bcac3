package zentalio.consumer.common.site.repo.local

import javax.inject.Inject
import zentalio.consumer.common.site.repo.domain.SiteInfoList
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.consumer.common.site.repo.domain.SiteUseCase
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

class SiteLocalDataSource
@Inject constructor(
    private val siteDbWrapper: SiteDbWrapper,
    private val siteInfoUseCase: SiteInfoUseCase,
    private val siteUseCase: SiteUseCase,
    private val synchronousDBWrapper: SynchronousDBWrapper,
) {
    // Blocks the caller on a synchronous DAO read; each row maps to one SiteInfo, and an empty
    // table yields an empty list.
    fun getSiteInfoList(): SiteInfoList {
        return SiteInfoList(
            sites = siteDbWrapper.siteDao.getAllSitesSync()
                .map { siteInfoUseCase.toSiteInfo(it) }
        )
    }
}
