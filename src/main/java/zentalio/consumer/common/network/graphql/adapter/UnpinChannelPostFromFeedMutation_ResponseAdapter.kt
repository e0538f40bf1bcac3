/*
 * Handles the JSON response of the feed unpin mutation in both directions. Reading starts in
 * Data.fromJson, which hands the updateChannelPostByPk object to UpdateChannelPostByPk. That
 * adapter pulls out the post id with the adapter registered for the Uuid scalar. Writing walks the
 * same two levels with matching field names.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.UnpinChannelPostFromFeedMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object UnpinChannelPostFromFeedMutation_ResponseAdapter {
  object Data : Adapter<UnpinChannelPostFromFeedMutation.Data> {
    /**
     * Index 0 in this list is what the when branch in fromJson matches, so the order here and
     * there must agree.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("updateChannelPostByPk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpinChannelPostFromFeedMutation.Data {
      var _updateChannelPostByPk: UnpinChannelPostFromFeedMutation.UpdateChannelPostByPk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a null post instead of failing.
          0 -> _updateChannelPostByPk = UpdateChannelPostByPk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the field never shows up, the result carries a null post.
      return UnpinChannelPostFromFeedMutation.Data(
        updateChannelPostByPk = _updateChannelPostByPk,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpinChannelPostFromFeedMutation.Data) {
      writer.name("updateChannelPostByPk")
      UpdateChannelPostByPk.obj().nullable().toJson(writer, customScalarAdapters, value.updateChannelPostByPk)
    }
  }

  object UpdateChannelPostByPk : Adapter<UnpinChannelPostFromFeedMutation.UpdateChannelPostByPk> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpinChannelPostFromFeedMutation.UpdateChannelPostByPk {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With no id in the object, _id stays null and !! throws NullPointerException.
      return UnpinChannelPostFromFeedMutation.UpdateChannelPostByPk(
        id = _id!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpinChannelPostFromFeedMutation.UpdateChannelPostByPk) {
      writer.name("id")
      // Writing uses the same Uuid adapter lookup as reading, so both directions treat the id
      // alike.
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
