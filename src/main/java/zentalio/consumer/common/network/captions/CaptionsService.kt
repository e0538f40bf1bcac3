package zentalio.consumer.common.network.captions

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import zentalio.consumer.common.media.video.captions.CaptionTrack

/**
 * Video captions.
 */
interface CaptionsService {
    @GET("api/mobile/v2/sites/{site_id}/videos/{video_id}/captions")
    suspend fun getCaptions(@Path("site_id") siteId: Long, @Path("video_id") videoId: Long): List<CaptionTrack>

    /** The text of one caption file. */
    @GET
    suspend fun getCaptionFile(@Url url: String): ResponseBody
}
