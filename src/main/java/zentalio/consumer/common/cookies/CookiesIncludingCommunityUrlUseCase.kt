/*
 * Fetches the community access cookies once and repeats every cookie for three URLs: the community
 * page at the given path, the site URL and the API URL. The result is a mutable list in that URL
 * order.
 */
package zentalio.consumer.common.cookies

import javax.inject.Inject
import zentalio.consumer.common.site.access.ApiUrlUseCase
import zentalio.consumer.common.site.access.SiteUrlUseCase
import zentalio.consumer.community.domain.CommunityAccessCookiesUseCase
import zentalio.consumer.community.domain.invoke

/**
 * Like CookiesIncludingCommunityAccessUrlUseCase, but the first cookies are set on the community
 * page at the given path.
 */
class CookiesIncludingCommunityUrlUseCase @Inject constructor(
    private val communityAccessCookiesUseCase: CommunityAccessCookiesUseCase,
    private val siteUrlUseCase: SiteUrlUseCase,
    private val apiUrlUseCase: ApiUrlUseCase,
    private val cookieAttributesFromCommunityAccessCookiesDomainUseCase: CookieAttributesFromCommunityAccessCookiesDomainUseCase,
) {
    /**
     * The trims keep exactly one slash at the join. For example, a baseUrl of "abc/" and a path of
     * "/feed" give "abc/feed" rather than "abc//feed".
     */
    suspend fun getCookies(path: String): MutableList<Cookie> {
        val domain = communityAccessCookiesUseCase()
        // flatMapTo appends all cookies for one URL before the next, so n access cookies give 3n
        // entries.
        return listOf(
            domain.baseUrl.trimEnd('/') + "/" + path.trimStart('/'),
            siteUrlUseCase.getSiteUrl2(),
            apiUrlUseCase.apiUrl,
        ).flatMapTo(mutableListOf()) { cookieAttributesFromCommunityAccessCookiesDomainUseCase(it, domain) }
    }
}
