/*
 * Moshi adapter methods for the two settings singletons. Each one is written as an empty JSON
 * object, and each is read from any JSON object with its contents ignored, giving back the
 * singleton named by the method's return type.
 */
package zentalio.consumer.common.network.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import zentalio.consumer.common.network.sdui.ScreenWidgetSettings

// Simple object adapter
class ScreenWidgetSettingsObjectAdapter {

    @ToJson
    fun toJson(obj: ScreenWidgetSettings.Nothing): Map<String, Any> {
        return emptyMap()
    }

    @ToJson
    fun toJson(obj: ScreenWidgetSettings.Unknown): Map<String, Any> {
        return emptyMap()
    }

    @FromJson
    fun fromJsonNothing(json: Map<String, Any>): ScreenWidgetSettings.Nothing {
        return ScreenWidgetSettings.Nothing
    }

    @FromJson
    fun fromJsonUnknown(json: Map<String, Any>): ScreenWidgetSettings.Unknown {
        return ScreenWidgetSettings.Unknown
    }
}
