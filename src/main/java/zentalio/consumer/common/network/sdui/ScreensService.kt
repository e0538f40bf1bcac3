package zentalio.consumer.common.network.sdui

import retrofit2.http.GET

interface ScreensService {
    /**
     * The screens of the site named by the KJB-SITE-ID header.
     */
    @GET("api/mobile/v3/screens")
    suspend fun getDynamicScreens(): DynamicScreensResponse
}
