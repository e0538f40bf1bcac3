package zentalio.consumer.common.appinfo

import javax.inject.Inject
import zentalio.consumer.common.appinfo.domain.AppInfo
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.local.SiteDbWrapper
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

/**
 * Rebuilds the app info from the stored row of the current site. The token falls back to the one
 * kept for the member's email.
 */
class AppInfoRecoverFromDbUseCase @Inject constructor(
    private val siteDbWrapper: SiteDbWrapper,
    private val siteIdUseCase: SiteIdUseCase,
    private val synchronousDBWrapper: SynchronousDBWrapper,
) {
    /**
     * @return null when the current site is not stored
     */
    operator fun invoke(): AppInfo? {
        val site = siteDbWrapper.siteDao.getSiteByIdSync(siteIdUseCase.getSiteId()) ?: return null
        return AppInfo(
            siteId = site.id.toString(),
            siteUrl = site.siteUrl,
            apiUrl = Constants.defaultApiUrlType.apiUrl,
            associatedEmail = site.memberEmail,
            title = site.title,
            bearerToken = site.bearerToken?.takeIf { it.isNotEmpty() }
                ?: site.memberEmail?.let { synchronousDBWrapper.getToken(it) },
            primaryColor = site.settings?.get("primaryColor"),
            accentColor = site.settings?.get("accentColor"),
            imageUrl = site.imageUrl,
        )
    }
}
