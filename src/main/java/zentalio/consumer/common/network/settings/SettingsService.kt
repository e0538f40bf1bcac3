/*
 * Deletes the member's account on a site; Response<Unit> leaves the status check to callers.
 */
package zentalio.consumer.common.network.settings

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface SettingsService {
    @DELETE("api/mobile/v3/sites/{site_id}/account")
    suspend fun deleteAccount(@Path("site_id") siteId: String): Response<Unit>
}
