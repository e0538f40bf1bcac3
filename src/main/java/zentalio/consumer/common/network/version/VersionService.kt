/*
 * Retrofit endpoint that fetches the lowest supported app version for each platform.
 */
package zentalio.consumer.common.network.version

import retrofit2.http.GET

interface VersionService {
    @GET("api/mobile/v2/version")
    suspend fun getVersion(): VersionResponse
}
