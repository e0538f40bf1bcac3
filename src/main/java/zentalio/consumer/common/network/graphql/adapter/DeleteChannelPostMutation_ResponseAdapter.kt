/*
 * Reads and writes the response of DeleteChannelPostMutation. Data expects its result under the
 * updateChannelPostByPk key, not a delete-named key. UpdateChannelPostByPk reads the post's id and
 * __typename, and both are required. Nested reads pass through obj() to enter the object and
 * through nullable() so the whole result may be JSON null.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.DeleteChannelPostMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object DeleteChannelPostMutation_ResponseAdapter {
  object Data : Adapter<DeleteChannelPostMutation.Data> {
    /**
     * Only updateChannelPostByPk is matched. If the response carries the result under any other
     * key, the loop never assigns it and the field stays null.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("updateChannelPostByPk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelPostMutation.Data {
      var _updateChannelPostByPk: DeleteChannelPostMutation.UpdateChannelPostByPk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When the server sends null for the whole result, nullable() returns null at once and
          // UpdateChannelPostByPk.fromJson is never called.
          0 -> _updateChannelPostByPk = UpdateChannelPostByPk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteChannelPostMutation.Data(
        updateChannelPostByPk = _updateChannelPostByPk,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelPostMutation.Data) {
      writer.name("updateChannelPostByPk")
      UpdateChannelPostByPk.obj().nullable().toJson(writer, customScalarAdapters, value.updateChannelPostByPk)
    }
  }

  object UpdateChannelPostByPk : Adapter<DeleteChannelPostMutation.UpdateChannelPostByPk> {
    /**
     * selectName yields 0 for id and 1 for __typename, and the when branches below depend on
     * exactly that order.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelPostMutation.UpdateChannelPostByPk {
      var _id: String? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // __typename goes through the non-null StringAdapter, so unlike the optional fields in
          // the other adapters it has no nullable() wrapper.
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are asserted with !!, so a missing key throws a NullPointerException instead
      // of building a partial object. For example, {"id":"x"} with no __typename fails on the
      // second assertion.
      return DeleteChannelPostMutation.UpdateChannelPostByPk(
        id = _id!!,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelPostMutation.UpdateChannelPostByPk) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
