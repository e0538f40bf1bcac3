/*
 * Joins a URL path onto the site URL with a single slash between them, and returns null for a null
 * path.
 */
package zentalio.consumer.library.coaching.common.domain

import javax.inject.Inject

import zentalio.consumer.common.site.access.SiteUrlUseCase

class FormatCoachingUrlUseCase @Inject constructor(
    private val siteUrlUseCase: SiteUrlUseCase
) {
    operator fun invoke(url: String?) : String? {
        val siteUrl = siteUrlUseCase.getSiteUrl2()

        return if (url != null) {
            // Example: a site ending in / with /notes drops one slash, and a site and path both
            // without a slash get one added. When exactly one side has the slash, the two are
            // simply concatenated.
            if (siteUrl.endsWith(FORWARD_SLASH) && url.startsWith(FORWARD_SLASH)) {
                "${siteUrl.dropLast(1)}$url"
            } else if (!siteUrl.endsWith(FORWARD_SLASH) && !url.startsWith(
                    FORWARD_SLASH
                )
            ) {
                "$siteUrl${FORWARD_SLASH}$url"
            } else {
                "$siteUrl$url"
            }
        } else {
            null
        }
    }

    companion object {
        private const val FORWARD_SLASH : String = "/"
    }
}
