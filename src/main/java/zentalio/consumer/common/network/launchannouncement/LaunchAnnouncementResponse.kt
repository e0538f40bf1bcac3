/*
 * Holds the launch announcement that the reply nests under the data key.
 */
package zentalio.consumer.common.network.launchannouncement

import com.squareup.moshi.Json

data class LaunchAnnouncementResponse(
    @Json(name = "data") val data: Data,
) {
    /**
     * All five fields are non-null, so a reply missing any one fails to decode.
     */
    data class Data(
        @Json(name = "title") val title: String,
        @Json(name = "app_name") val appName: String,
        @Json(name = "store_url") val storeUrl: String,
        @Json(name = "description") val description: String,
        @Json(name = "app_logo_url") val appLogoUrl: String,
    )
}
