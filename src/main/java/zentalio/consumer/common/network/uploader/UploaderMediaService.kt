package zentalio.consumer.common.network.uploader

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Upload settings for media files.
 */
interface UploaderMediaService {
    /** An UploaderMediaConfigResponse as JSON (this service's Retrofit has no converter). */
    @GET("api/mobile/v3/sites/{site_id}/uploader_media_config")
    suspend fun getUploaderMediaConfig(
        @Header("Authorization") authorization: String,
        @Path("site_id") siteId: Long,
        @Query("resource_id") resourceId: String,
        @Query("policy_type") policyType: String,
    ): ResponseBody
}
