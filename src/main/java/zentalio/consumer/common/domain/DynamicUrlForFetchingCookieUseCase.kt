/*
 * Only holds a SiteUrlUseCase, exposed publicly, and defines no behavior.
 */
package zentalio.consumer.common.domain

import zentalio.consumer.common.site.access.SiteUrlUseCase

class DynamicUrlForFetchingCookieUseCase(
    val siteUrlUseCase: SiteUrlUseCase
)
