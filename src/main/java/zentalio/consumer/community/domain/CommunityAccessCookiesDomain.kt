/*
 * Holds a site's community cookies and the base URL they belong to.
 */
package zentalio.consumer.community.domain

data class CommunityAccessCookiesDomain(
    val cookieDetailsList: ArrayList<CookieDetails>,
    val baseUrl: String
)
