/*
 * Immutable site record that SiteLocalDataSource returns and SiteUseCase.toSite turns into a
 * stored Site; several fields may be null.
 */
package zentalio.consumer.common.site.repo.domain

data class SiteInfo(
    val id: Long,
    val title: String,
    val member: Member?,
    val siteUrl: String,
    val imageUrl: String?,
    val settings: Settings,
    val memberEmail: String,
    val iapSupported: IapSupported,
    val communityHidden: Boolean,
    val bearerToken: String?,
)
