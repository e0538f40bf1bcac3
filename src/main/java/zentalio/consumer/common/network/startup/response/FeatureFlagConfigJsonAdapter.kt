/*
 * Reads and writes the three optional feature-flag booleans of FeatureFlagConfig as a JSON object
 * keyed by their snake_case names. fromJson walks the object once, matching each key against the
 * options table and decoding its value with one shared nullable Boolean adapter. toJson emits the
 * same three keys in the same order. No key is required, so an absent key leaves its field null.
 */
package zentalio.consumer.common.network.startup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
public class FeatureFlagConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureFlagConfig>() {
  /**
   * The order here matters: selectName returns a key's index in this list, and the 0, 1 and 2
   * branches in fromJson rely on that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "mobile_branded_app_enable_app_builder_v2_app_offer_actions",
      "community_web_next_enabled",
      "native_communities_enabled",
  )

  /**
   * One adapter serves all three fields because they share the Boolean? type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "mobileBrandedAppEnableAppBuilderV2AppOfferActions")

  public override fun fromJson(reader: JsonReader): FeatureFlagConfig {
    var mobileBrandedAppEnableAppBuilderV2AppOfferActions: Boolean? = null
    var communityWebNextEnabled: Boolean? = null
    var nativeCommunitiesEnabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, since each branch only
      // reassigns.
      when (reader.selectName(options)) {
        0 -> mobileBrandedAppEnableAppBuilderV2AppOfferActions =
            nullableBooleanAdapter.fromJson(reader)
        1 -> communityWebNextEnabled = nullableBooleanAdapter.fromJson(reader)
        2 -> nativeCommunitiesEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so the next hasNext
          // check lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureFlagConfig(
        mobileBrandedAppEnableAppBuilderV2AppOfferActions = mobileBrandedAppEnableAppBuilderV2AppOfferActions,
        communityWebNextEnabled = communityWebNextEnabled,
        nativeCommunitiesEnabled = nativeCommunitiesEnabled,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureFlagConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile_branded_app_enable_app_builder_v2_app_offer_actions")
    nullableBooleanAdapter.toJson(writer, value_.mobileBrandedAppEnableAppBuilderV2AppOfferActions)
    writer.name("community_web_next_enabled")
    nullableBooleanAdapter.toJson(writer, value_.communityWebNextEnabled)
    writer.name("native_communities_enabled")
    nullableBooleanAdapter.toJson(writer, value_.nativeCommunitiesEnabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeatureFlagConfig").append(')')
    }
}
