package zentalio.consumer.onboarding.launch.site

import javax.inject.Inject
import zentalio.consumer.common.appinfo.AppInfoRepository
import zentalio.consumer.common.appinfo.domain.AppInfo
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.repo.SiteRepository
import timber.log.Timber

/**
 * Verifies whether or not a user has Zentalio sites on their device.
 */
class SiteInfoVerificationUseCase @Inject constructor(
        private val siteRepository: SiteRepository,
        private val appInfoRepository: AppInfoRepository
) {

    enum class VerificationResult {
        NO_SITES, SITES_OKAY, INVALID_SITE_DATA
    }

    /**
     * Limits the server fetch to one per call: the recursive pass sees true, skips the fetch and
     * resets it, so the next call can fetch again.
     */
    var retryScheduled: Boolean = false
        private set

    /**
     * @return Whether sites are available and the stored app info is valid or could be recovered.
     */
    suspend operator fun invoke(): VerificationResult {
        val databaseEmpty = siteRepository.isDatabaseEmpty()
        val hasSelectedSite = siteRepository.hasSelectedSite()
        if (
            !hasSelectedSite &&
            databaseEmpty &&
            appInfoRepository.appInfo?.let { appInfoRepository.fieldsValidUseCase.isAppInfoValid(it) } != true &&
            !retryScheduled
        ) {
            // nothing stored locally; fetch the sites from the server and check once more
            try {
                // A failed fetch is only logged; the second pass then reads the database again and
                // returns NO_SITES if it is still empty.
                siteRepository.getSitesFromServerAndStoreInDb(null)
            } catch (e: Exception) {
                Timber.d(e)
            }

            retryScheduled = true
            // Recursion depth is at most one, because this pass always reaches the else branch.
            return invoke()
        } else {
            retryScheduled = false
        }

        // On the second pass this is the state read after the server fetch.
        if (databaseEmpty) {
            return VerificationResult.NO_SITES
        }

        val shared = appInfoRepository.sharedPreferencesUseCase
        val fieldsValid = appInfoRepository.fieldsValidUseCase

        if (appInfoRepository.appInfo?.let { fieldsValid.isAppInfoValid(it) } != true) {
            try {
                val appInfo = shared.loadAppInfo()

                if (fieldsValid.isAppInfoValid(appInfo)) {
                    appInfoRepository.appInfo = appInfo
                    return VerificationResult.SITES_OKAY
                }
            } catch (e: Exception) {
                Logger.logError("Could not read app info from shared preferences: $e")
            }

            // stored app info is unusable; clear it and try recovering it from the database instead
            appInfoRepository.appInfo = null
            // Replaces the stored copy with an empty AppInfo before recovery, so the old invalid
            // value is not loaded again if recovery fails.
            shared.saveAppInfo(AppInfo())

            try {
                val recovered = appInfoRepository.recoverFromDbUseCase()
                appInfoRepository.appInfo = recovered

                // persist the recovered app info
                recovered?.let {
                    shared.saveAppInfo(it)
                }
            } catch (e: Exception) {
                Logger.logError("Could not read app info from DB: $e")
                // A null result does not return here; it falls through to the validity check below
                // and yields INVALID_SITE_DATA.
                return VerificationResult.INVALID_SITE_DATA
            }

            return if (appInfoRepository.appInfo?.let { fieldsValid.isAppInfoValid(it) } == true) {
                VerificationResult.SITES_OKAY
            } else {
                VerificationResult.INVALID_SITE_DATA
            }
        }

        // The in-memory app info is already valid, so shared preferences are not read.
        return VerificationResult.SITES_OKAY
    }

}
