/*
 * Fetches the upload configuration for one resource from the site. The service returns a raw
 * response body, so the body is parsed here with Moshi.
 */
package zentalio.consumer.library.coaching.repo

import com.squareup.moshi.Moshi
import javax.inject.Inject
import zentalio.consumer.common.network.uploader.UploaderMediaService
import zentalio.consumer.common.network.uploader.data.PolicyType
import zentalio.consumer.common.network.uploader.data.UploaderMediaConfigResponse
import zentalio.consumer.common.site.access.BearerTokenUseCase

/** Asks the site where and how to upload a file: the tus endpoint, storage place and signature. */
class UploaderMediaRepository @Inject constructor(
    private val service: UploaderMediaService,
    private val bearerTokenUseCase: BearerTokenUseCase,
    private val moshi: Moshi
) {
    suspend fun getUploaderMediaConfig(siteId: Long, resourceId: String, policyType: PolicyType): UploaderMediaConfigResponse {
        // A missing bearer token is sent as an empty string, and the policy type is sent as its
        // key.
        val body = service.getUploaderMediaConfig(bearerTokenUseCase().orEmpty(), siteId, resourceId, policyType.key)
        // use closes the body once it is read; a JSON null parses to null and becomes an
        // IllegalStateException.
        return body.use { moshi.adapter(UploaderMediaConfigResponse::class.java).fromJson(it.string()) }
            ?: throw IllegalStateException("Empty upload config")
    }
}
