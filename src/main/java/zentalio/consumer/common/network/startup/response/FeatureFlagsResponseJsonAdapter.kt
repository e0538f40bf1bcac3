/*
 * Decodes a FeatureFlagsResponse from an object whose only recognized key is data. That value goes
 * to the FeatureFlagConfig adapter obtained from Moshi, and encoding writes it back under the same
 * data key. Every other key is skipped.
 */
package zentalio.consumer.common.network.startup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
public class FeatureFlagsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureFlagsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val featureFlagConfigAdapter: JsonAdapter<FeatureFlagConfig> =
      moshi.adapter(FeatureFlagConfig::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): FeatureFlagsResponse {
    var data_: FeatureFlagConfig? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data is mandatory. An explicit JSON null fails here with unexpectedNull, while a
          // missing key reaches the missingProperty check after endObject. If data repeats, the
          // last value wins.
          data_ = featureFlagConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value of any key other than data, so parsing continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureFlagsResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureFlagsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    featureFlagConfigAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeatureFlagsResponse").append(')')
    }
}
