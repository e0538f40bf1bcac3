package zentalio.consumer.common.web

import zentalio.consumer.common.site.access.SiteUrlUseCase

/**
 * Holds the site URL and embed URL use cases only.
 */
class EmbedIntoWebViewUseCase(
    private val siteUrlUseCase: SiteUrlUseCase,
    private val embedURLUseCase: EmbedURLUseCase
) {

    companion object
}
