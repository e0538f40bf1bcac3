package zentalio.consumer.common.network.site.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import zentalio.consumer.common.site.repo.domain.IapSupported
import zentalio.consumer.common.site.repo.domain.Member
import zentalio.consumer.common.site.repo.domain.Settings

/**
 * A site the member belongs to.
 */
@JsonClass(generateAdapter = true)
data class SiteResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "member") val member: Member?,
    @Json(name = "site_url") val siteUrl: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "settings") val settings: Settings,
    @Json(name = "member_email") val memberEmail: String,
    @Json(name = "iap_supported") val iapSupported: IapSupported,
    @Json(name = "community_hidden") val communityHidden: Boolean,
)
