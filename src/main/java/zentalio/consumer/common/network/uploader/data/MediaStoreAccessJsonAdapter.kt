/*
 * Moshi adapter that turns a JSON string into MediaStoreAccess using the same exact key match as
 * MediaStoreAccess.from, with debug logging of each value. It writes an enum back as its key
 * string.
 */
package zentalio.consumer.common.network.uploader.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import zentalio.consumer.common.logging.Logger

class MediaStoreAccessJsonAdapter : JsonAdapter<MediaStoreAccess>() {

    @FromJson
    override fun fromJson(reader: JsonReader): MediaStoreAccess {
        // A JSON null makes nextString throw. A number is read as its string form, fails to match
        // any key, and ends up as PRIVATE.
        val value = reader.nextString()
        Logger.logDebug("MediaStoreAccessJsonAdapter: Parsing value: '$value'")
        for (access in MediaStoreAccess.entries) {
            if (access.key == value) {
                Logger.logDebug("MediaStoreAccessJsonAdapter: Matched '$value' to ${access.name}")
                return access
            }
        }
        Logger.logWarn("MediaStoreAccessJsonAdapter: Unknown Media store_access value: '$value', defaulting to PRIVATE")
        return MediaStoreAccess.PRIVATE
    }

    // A null value is written as the PRIVATE key.
    @ToJson
    override fun toJson(writer: JsonWriter, value: MediaStoreAccess?) {
        writer.value(value?.key ?: MediaStoreAccess.PRIVATE.key)
    }
}
