/*
 * Fetches one product of a site by its two Long ids and parses it as the repo's CourseResponse,
 * not the courses-list model.
 */
package zentalio.consumer.common.network.coursedetails

import retrofit2.http.GET
import retrofit2.http.Path
import zentalio.consumer.coursedetails.repo.CourseResponse

/**
 * A course with its modules and lessons.
 */
interface CourseDetailsService {
    @GET("api/mobile/v2/sites/{site_id}/products/{product_id}")
    suspend fun getCourse(@Path("site_id") siteId: Long, @Path("product_id") productId: Long): CourseResponse
}
