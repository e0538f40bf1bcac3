package zentalio.consumer.common.web

import javax.inject.Inject
import zentalio.consumer.common.site.access.SiteUrlUseCase

/**
 * Holds the site URL and embed URL use cases; [siteUrl] is the base for HTML loaded into a WebView.
 */
class EmbedIntoWebViewUseCase @Inject constructor(
    private val siteUrlUseCase: SiteUrlUseCase,
    private val embedURLUseCase: EmbedURLUseCase
) {
    val siteUrl: String
        get() = siteUrlUseCase.getSiteUrl2()

    companion object
}
