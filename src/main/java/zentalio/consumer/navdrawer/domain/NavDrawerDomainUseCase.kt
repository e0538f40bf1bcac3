/*
 * Turns a SiteInfoList into the drawer model: one SITE row per site, sorted by title ignoring
 * case. The site whose id matches SiteIdUseCase's current id is marked selected. The header title
 * comes from a string resource. Each call reads the current site id fresh, so the selection
 * follows whatever site is active at call time.
 */
package zentalio.consumer.navdrawer.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.domain.SiteInfoList
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.kajabiapp.R

class NavDrawerDomainUseCase @Inject constructor(
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider
) {
    operator fun invoke(incoming: SiteInfoList): NavDrawerDomain {
        val currentSiteId = siteIdUseCase.getSiteId()
        // Sorting on the lowercased title makes the order case-insensitive, so "beta" and "Alpha"
        // come out as Alpha, beta. sortedBy is stable, so titles that are equal ignoring case keep
        // their incoming order.
        val sortedSites = incoming.sites.sortedBy { it.title.lowercase() }

        // Every row is enabled and has no secondary text. A null or empty image URL falls back to
        // the bundled app icon, so each site row always has an icon.
        val domainItems = sortedSites.map { site ->
            NavDrawerDomainItem(
                id = site.id.toString(),
                title = site.title,
                secondaryText = null,
                icon = site.imageUrl?.takeIf { it.isNotEmpty() }?.let { ImageSource.Url(it) }
                    ?: ImageSource.Resource(R.mipmap.zentalio_icon),
                type = NavDrawerItemType.SITE,
                isSelected = currentSiteId == site.id,
                isEnabled = true,
                data = site
            )
        }

        // Only items and headerTitle are set; headerImage keeps its null default.
        return NavDrawerDomain(
            items = domainItems,
            headerTitle = resourceProvider.getStringById(R.string.sites)
        )
    }
}
