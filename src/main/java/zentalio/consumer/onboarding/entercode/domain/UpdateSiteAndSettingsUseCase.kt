/*
 * Makes a site the selected one. It first fills in a missing member email and bearer token from
 * the stored auth info. It then loads the site into the in-memory selected-site singleton. Finally
 * it writes the selection, the colour and image settings and the site itself through the
 * synchronous DB wrapper.
 */
package zentalio.consumer.onboarding.entercode.domain

import javax.inject.Inject
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

class UpdateSiteAndSettingsUseCase
    @Inject
    constructor(
        val synchronousDBWrapper: SynchronousDBWrapper,
        val userAuthInfo: UserAuthInfo,
    ) {
        fun saveSiteAndSettings(
            site: Site,
            primaryColor: String?,
            accentColor: String?,
        ) {
            // save the logged in user info
            if (site.memberEmail.isNullOrEmpty()) {
                // Only a null or empty email is replaced, so a value already on the site is kept;
                // the same rule applies to the bearer token below.
                site.memberEmail = userAuthInfo.getEmail()
            }
            if (site.bearerToken.isNullOrEmpty()) {
                site.bearerToken = userAuthInfo.sharedPrefs.getString("site_save_token", null)
            }

            // This runs after the fallbacks above, so the singleton receives the filled-in email
            // and token; the fifth argument is passed as null.
            SelectedSiteSingleton.initialize(
                site.id.toString(),
                site.siteUrl,
                site.memberEmail,
                site.title,
                null,
                site.bearerToken,
                primaryColor,
                accentColor,
                site.imageUrl,
            )

            synchronousDBWrapper.apply {
                SiteUtilities.selectSite(site, synchronousDBWrapper)
                updateSettings(site.id, primaryColor, accentColor, site.imageUrl)
                addAvailableSiteToDB(site)
                addSelectedSiteToDB(site)
            }
        }
    }
