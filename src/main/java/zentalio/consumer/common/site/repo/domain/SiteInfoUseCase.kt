package zentalio.consumer.common.site.repo.domain

import javax.inject.Inject
import zentalio.consumer.common.network.site.response.SiteResponse
import zentalio.kajabiapp.datamodels.dbmodels.Site

/**
 * Builds the SiteInfo domain form from a server response or a stored site row.
 */
class SiteInfoUseCase @Inject constructor() {
    /**
     * The server does not send the member's token with the site, so bearerToken is null.
     */
    fun fromResponse(response: SiteResponse): SiteInfo =
        SiteInfo(
            id = response.id,
            title = response.title,
            member = response.member,
            siteUrl = response.siteUrl,
            imageUrl = response.imageUrl,
            settings = response.settings,
            memberEmail = response.memberEmail,
            iapSupported = response.iapSupported,
            communityHidden = response.communityHidden,
            bearerToken = null,
        )

    companion object {
        /**
         * The site row keeps neither the member nor the community visibility, so they come back
         * as null and false.
         */
        fun getSiteInfo(site: Site): SiteInfo =
            SiteInfo(
                id = site.id,
                title = site.title.orEmpty(),
                member = null,
                siteUrl = site.siteUrl.orEmpty(),
                imageUrl = site.imageUrl,
                settings = Settings(
                    accentColor = site.settings?.get("accentColor").orEmpty(),
                    primaryColor = site.settings?.get("primaryColor").orEmpty(),
                    mobileIconUrl = site.settings?.get("mobileIconUrl"),
                ),
                memberEmail = site.memberEmail.orEmpty(),
                iapSupported = IapSupported(
                    android = site.iapSupported?.android == true,
                    ios = site.iapSupported?.ios == true,
                ),
                communityHidden = false,
                bearerToken = site.bearerToken,
            )
    }
}
