/*
 * Fetches a site's feature flags. An HTTP error throws, because the call returns the decoded body
 * and not a Response.
 */
package zentalio.consumer.common.network.startup

import retrofit2.http.GET
import retrofit2.http.Path
import zentalio.consumer.common.network.startup.response.FeatureFlagsResponse

interface StartupService {
    @GET("api/mobile/v3/sites/{site_id}/feature_flags")
    suspend fun fetchFeatureFlags(@Path("site_id") siteId: Long): FeatureFlagsResponse
}
