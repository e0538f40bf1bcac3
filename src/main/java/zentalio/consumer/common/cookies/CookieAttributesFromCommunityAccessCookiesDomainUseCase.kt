package zentalio.consumer.common.cookies

import javax.inject.Inject
import zentalio.consumer.community.domain.CommunityAccessCookiesDomain

/**
 * One cookie per community access cookie, each set on the given URL.
 */
class CookieAttributesFromCommunityAccessCookiesDomainUseCase @Inject constructor() {
    operator fun invoke(url: String, domain: CommunityAccessCookiesDomain): List<Cookie> =
        domain.cookieDetailsList.map { Cookie(url, "${it.key}=${it.value}; path=/") }
}
