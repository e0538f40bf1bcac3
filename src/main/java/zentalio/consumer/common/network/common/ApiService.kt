package zentalio.consumer.common.network.common

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    /**
     * GET on a full URL; callers read the response headers, e.g. Set-Cookie.
     */
    @GET
    suspend fun fetchDynamicUrl(@Url url: String): Response<Unit>
}
