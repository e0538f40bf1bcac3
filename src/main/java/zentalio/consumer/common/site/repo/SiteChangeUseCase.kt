package zentalio.consumer.common.site.repo

import javax.inject.Inject
import zentalio.consumer.common.site.repo.local.SelectedSiteInfoCache
import zentalio.consumer.common.site.repo.local.SiteDbWrapper
import zentalio.consumer.common.site.repo.local.SiteIdLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Makes a stored site the selected one; its invoke operators are in SiteChangeUseCaseInvoke.kt.
 */
class SiteChangeUseCase @Inject constructor(
    val siteDbWrapper: SiteDbWrapper,
    val selectedSiteInfoCache: SelectedSiteInfoCache,
    val siteIdLocalDataSource: SiteIdLocalDataSource,
    val registrar: CoroutineDispatcher,
)
