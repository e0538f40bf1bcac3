package zentalio.consumer.common.cookies

import javax.inject.Inject

/**
 * The community session cookies a web screen sets before it loads. Both kinds of URL share them:
 * the screen joins a CommunityUrl's path to the cookie's URL itself.
 */
class CookiesUseCase @Inject constructor(
    private val cookiesIncludingCommunityAccessUrlUseCase: CookiesIncludingCommunityAccessUrlUseCase,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun getCookies(urlType: UrlType): List<Cookie> = cookiesIncludingCommunityAccessUrlUseCase.getCookies()

    suspend fun fetchCookies(urlType: UrlType): List<Cookie> = getCookies(urlType)
}
