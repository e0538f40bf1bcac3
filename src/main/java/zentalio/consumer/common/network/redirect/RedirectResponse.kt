package zentalio.consumer.common.network.redirect

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The web page where the member can buy access.
 */
@JsonClass(generateAdapter = true)
data class RedirectResponse(
    @Json(name = "redirect_url") val redirectUrl: String,
)
