/*
 * Restores the selected site at startup. It reads the id saved under site_save_site_id2, loads
 * that site from the database, converts it to SiteInfo and puts it in the selected site cache. It
 * returns true only when the cache was filled; a missing, unparsable or non-positive id, a missing
 * site or any exception gives false. SiteInfoStartupUseCase.initializeSync runs it, blocking, on
 * the injected dispatcher.
 */
package zentalio.consumer.common.site.repo

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.kajabiapp.datamodels.dbmodels.Site
import timber.log.Timber

internal suspend operator fun SiteInfoStartupUseCase.invoke(forceReload: Boolean = false): Boolean {
    return try {
        // Force reload by clearing existing site info if requested
        if (forceReload) {
            Timber.d("SiteInfoStartupUseCase: Force reload requested, clearing existing data")
            // The cache is cleared before any lookup, so a forced reload that later fails leaves
            // no site selected.
            selectedSiteInfoCache.selectedSiteInfo.value = null
        }
        
        // Read the persisted site ID from shared preferences
        val savedSiteIdString: String? = siteIdLocalDataSource.prefs.getSharedPreferences().getString("site_save_site_id2", null)
        // Null, empty and non-numeric strings all become -1; for example, "abc" throws
        // NumberFormatException and gives -1, while "42" gives 42.
        val savedSiteId = if(!savedSiteIdString.isNullOrEmpty()) {
            try {
                savedSiteIdString?.toLong() ?: -1L
            } catch (ex: NumberFormatException) {
                -1L
            }
        } else {
            -1L
        }

        // Zero or negative ids, including every -1 fallback, stop here without touching the
        // database.
        if (savedSiteId <= 0) {
            Logger.logInfo("SiteInfoStartupUseCase: No valid site ID found (ID: $savedSiteId)")
            return false
        }

        // Try to get the site from the database
        val site: Site? = if (savedSiteId > 0) siteDbWrapper.siteDao.getSiteByIdSync(savedSiteId) else null
        
        if (site == null) {
            Logger.logInfo("SiteInfoStartupUseCase: Site not found in database for ID: $savedSiteId")
            return false
        }

        // Convert to SiteInfo and update the cache
        val siteInfo: SiteInfo = SiteInfoUseCase.getSiteInfo(site!!)
        // Only the cache is written here; the id is already in preferences, so it is not saved
        // again.
        selectedSiteInfoCache.selectedSiteInfo.value = siteInfo
        
        Timber.d("SiteInfoStartupUseCase: Successfully initialized with site ID: $savedSiteId, title: ${site.title}")
        
        true
    } catch (e: Exception) {
        Logger.logErrorReport("Error in SiteInfoStartupUseCase", e)
        false
    }
}
