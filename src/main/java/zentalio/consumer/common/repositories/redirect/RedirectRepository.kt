/*
 * Requests a redirect using only the non-null params as the query. For example, {site=5,
 * token=null} sends just site=5.
 */
package zentalio.consumer.common.repositories.redirect

import javax.inject.Inject
import zentalio.consumer.common.network.redirect.RedirectResponse
import zentalio.consumer.common.network.redirect.RedirectService

class RedirectRepository @Inject constructor(
    private val redirectService: RedirectService,
) {
    /** Null values are left out of the query. */
    suspend fun getRedirect(params: Map<String, Any?>): RedirectResponse =
        redirectService.getRedirect(buildMap { params.forEach { (k, v) -> if (v != null) put(k, v) } })
}
