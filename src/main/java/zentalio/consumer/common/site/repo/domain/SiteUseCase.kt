/*
 * Converts a SiteInfo into the persistence Site model through a companion function, so callers
 * need no injected instance.
 */
package zentalio.consumer.common.site.repo.domain

import javax.inject.Inject
import zentalio.kajabiapp.datamodels.dbmodels.Site

class SiteUseCase @Inject constructor() {
    companion object {
        /**
         * Copies fields one at a time, reshaping settings into a map and IAP support into Site's
         * nested type.
         */
        fun toSite(siteInfo: SiteInfo): Site {
            val site = Site()
            site.id = siteInfo.id
            site.title = siteInfo.title
            site.memberEmail = siteInfo.memberEmail
            site.siteUrl = siteInfo.siteUrl
            site.imageUrl = siteInfo.imageUrl
            // A null mobileIconUrl is stored as an empty string, so no value in the map is null.
            site.settings = mapOf(
                "accentColor" to siteInfo.settings.accentColor,
                "primaryColor" to siteInfo.settings.primaryColor,
                "mobileIconUrl" to (siteInfo.settings.mobileIconUrl ?: ""),
            )
            site.iapSupported = Site.IAPSupported().apply {
                android = siteInfo.iapSupported.android
                setIos(siteInfo.iapSupported.ios)
            }
            // A new site starts available and unselected, with isSelected and isUnselected set as
            // opposites.
            site.available = true
            site.isSelected = false
            site.isUnselected = true
            // Each timestamp reads the clock separately, so the two can differ by a millisecond.
            site.dateCreated = System.currentTimeMillis()
            site.dateUpdated = System.currentTimeMillis()
            site.bearerToken = siteInfo.bearerToken
            return site
        }
    }
}
