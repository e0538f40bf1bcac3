/*
 * Pairs a widget's action type with an optional payload saying where tapping it leads.
 */
package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenWidgetAction(
    @Json(name = "type") val type: ScreenWidgetActionType,
    @Json(name = "payload") val payload: ScreenWidgetActionPayload?,
)
