package zentalio.consumer.pushnotif.deeplink

import android.net.Uri
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.site.access.SiteIdUseCase

class CheckEmailOpenUseCaseV2 @Inject constructor(
    private val siteIdUseCase: SiteIdUseCase,
) {

    /**
     * Parses an app link, matches expected host and scheme and extracts token
     * if present in URL.
     * @return [ScreenNavigation.Destination.EmailConfirmedV2] if app link is valid, otherwise null.
     */
    fun parseEmailConfirmation(url: String): ScreenNavigation.Destination.EmailConfirmedV2? {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        // Only "token" is read here; the magic_link and magictoken parameters are ignored.
        val token = uri.getQueryParameter("token")

        // The scheme is per site, e.g. site id 42 gives "kjbma42"; any other scheme or host, or a
        // missing or empty token, returns null.
        if (scheme == "kjbma${siteIdUseCase.getSiteId()}" && host == "authenticate" && !token.isNullOrEmpty()) {
            return ScreenNavigation.Destination.EmailConfirmedV2(token)
        }

        return null
    }

    companion object
}
