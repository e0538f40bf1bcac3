/*
 * Collects cookies for three URLs by running the same per-URL lookup on each one. The community
 * access domain is fetched once and shared by every lookup.
 */
package zentalio.consumer.common.cookies

import javax.inject.Inject
import zentalio.consumer.common.site.access.ApiUrlUseCase
import zentalio.consumer.common.site.access.SiteUrlUseCase
import zentalio.consumer.community.domain.CommunityAccessCookiesUseCase
import zentalio.consumer.community.domain.invoke

class CookiesIncludingCommunityAccessUrlUseCase @Inject constructor(
    private val communityAccessCookiesUseCase: CommunityAccessCookiesUseCase,
    private val siteUrlUseCase: SiteUrlUseCase,
    private val apiUrlUseCase: ApiUrlUseCase,
    private val cookieAttributesFromCommunityAccessCookiesDomainUseCase: CookieAttributesFromCommunityAccessCookiesDomainUseCase,
  ) {
  /**
   * The cookies for the community access URL, the site URL and the API URL, in that order.
   */
  suspend fun getCookies(): MutableList<Cookie> {
    val cookies = mutableListOf<Cookie>()

    // Fetched once here; its base URL builds the first entry and the same object is passed to
    // every lookup below.
    val communityAccessCookiesDomain = communityAccessCookiesUseCase()
    val urls = mutableListOf(
      communityAccessCookiesDomain.baseUrl + "?referral=ZentalioMobileApp",
      siteUrlUseCase.getSiteUrl2(),
      apiUrlUseCase.apiUrl,
    )
    // map serves only as a loop, and each URL's cookies are appended in list order, so identical
    // URLs add their cookies twice.
    urls.map { url ->
      cookies.addAll(cookieAttributesFromCommunityAccessCookiesDomainUseCase(url, communityAccessCookiesDomain))
    }

    return cookies
  }
}
