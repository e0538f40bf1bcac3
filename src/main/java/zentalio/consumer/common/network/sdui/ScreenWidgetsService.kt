/*
 * Fetches one screen's widgets by site and screen id. The call returns the decoded body rather
 * than a Response, so an HTTP error throws.
 */
package zentalio.consumer.common.network.sdui

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The widgets of one app-builder screen.
 */
interface ScreenWidgetsService {
    @GET("api/mobile/v3/sites/{site_id}/screens/{screen_id}/widgets")
    suspend fun getScreenWidgets(
        @Path("site_id") siteId: Long,
        @Path("screen_id") screenId: Long,
    ): ScreenWidgetsResponse
}
