package zentalio.consumer.common.cookies

import androidx.compose.runtime.internal.StabilityInferred
import zentalio.consumer.common.site.access.ApiUrlUseCase
import zentalio.consumer.common.site.access.SiteUrlUseCase
import zentalio.consumer.community.domain.CommunityAccessCookiesUseCase

@StabilityInferred(parameters = 0)
class CookiesIncludingCommunityAccessCookiesBaseUrlUseCase(
    private val communityAccessCookiesUseCase: CommunityAccessCookiesUseCase,
    private val siteUrlUseCase: SiteUrlUseCase,
    private val apiUrlUseCase: ApiUrlUseCase,
    private val cookieAttributesFromCommunityAccessCookiesDomainUseCase: CookieAttributesFromCommunityAccessCookiesDomainUseCase,
  ) {
  suspend fun buildCookiesForAllBaseUrls(): MutableList<Cookie> {
    val cookies = mutableListOf<Cookie>()

    val communityAccessCookiesDomain = communityAccessCookiesUseCase()
    val urls = mutableListOf(
      communityAccessCookiesDomain.baseUrl + "?referral=ZentalioMobileApp",
      siteUrlUseCase.getSiteUrl,
      apiUrlUseCase.apiUrl,
    )
    urls.map { url ->
      val result = cookieAttributesFromCommunityAccessCookiesDomainUseCase(url, communityAccessCookiesDomain)
      cookies.addAll(result)
    }

    return cookies
  }
}
