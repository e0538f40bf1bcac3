/*
 * Pages through a site's courses. page and per_page are sent as query parameters, and the
 * response's totalCount spans all pages.
 */
package zentalio.consumer.common.network.courses

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The member's courses.
 */
interface CoursesService {
    @GET("api/mobile/v3/sites/{site_id}/courses")
    suspend fun getCourses(
        @Path("site_id") siteId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): CoursesResponse
}
