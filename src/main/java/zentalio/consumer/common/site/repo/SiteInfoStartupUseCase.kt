package zentalio.consumer.common.site.repo

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.consumer.common.site.repo.local.SelectedSiteInfoCache
import zentalio.consumer.common.site.repo.local.SiteDbWrapper
import zentalio.consumer.common.site.repo.local.SiteIdLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

/**
 * Startup use case that loads the stored site into the selected site cache.
 */
@Singleton
class SiteInfoStartupUseCase @Inject constructor(
    val siteDbWrapper: SiteDbWrapper,
    val selectedSiteInfoCache: SelectedSiteInfoCache,
    val siteInfoUseCase: SiteInfoUseCase,
    val siteIdLocalDataSource: SiteIdLocalDataSource,
    val dispatcher: CoroutineDispatcher,
) {
    
    /**
     * Loads the stored site synchronously, blocking the calling thread until done.
     * 
     * @param forceReload If true, clears the cached site info before loading
     */
    fun initializeSync(forceReload: Boolean = false): Boolean {
        return try {
            // Blocks the calling thread until invoke finishes on dispatcher. Calling this from the
            // main thread stalls it for the database read.
            runBlocking(dispatcher) {
                invoke(forceReload)
            }
        } catch (e: Exception) {
            // Failures, including any thrown by runBlocking itself, are logged and reported as
            // false.
            Logger.logErrorReport("Error in SiteInfoStartupUseCase.initializeSync", e)
            false
        }
    }
    
}
