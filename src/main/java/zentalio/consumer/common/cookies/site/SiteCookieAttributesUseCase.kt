package zentalio.consumer.common.cookies.site

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the site's session cookie (its Set-Cookie value) once fetched, so screens that open web
 * content do not wait for it.
 */
@Singleton
class SiteCookieAttributesUseCase @Inject constructor(
    private val siteCookieRemoteDataSource: SiteCookieRemoteDataSource,
) {
    private var cookieAttributes: String? = null

    /**
     * Fetches the cookie again and keeps it; a failed fetch keeps the previous one.
     */
    suspend operator fun invoke(): String? =
        siteCookieRemoteDataSource.fetchSessionCookie()?.also { cookieAttributes = it }

    suspend fun getCookieAttributes(): String? = cookieAttributes ?: invoke()
}
