/*
 * Exposes the site Retrofit service to callers that need site network requests.
 */
package zentalio.consumer.common.site.repo

import javax.inject.Inject
import zentalio.consumer.common.network.site.SiteService

class SiteRemoteDataSource @Inject constructor(
    val siteService: SiteService,
)
