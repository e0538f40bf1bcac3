/*
 * Domain list of sites, holding the SiteInfo items in the order given.
 */
package zentalio.consumer.common.site.repo.domain

data class SiteInfoList(
    val sites: List<SiteInfo>,
)
