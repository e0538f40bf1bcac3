/*
 * Reads and writes the response of DeleteChannelCommentMutation. Data matches the single key
 * deleteChannelPostByPk and hands its value to DeleteChannelPostByPk, which reads only the id. The
 * hand-off goes through obj() and nullable(). obj() opens and closes the nested JSON object around
 * the inner loop. nullable() turns a JSON null into a null result without entering the object.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.DeleteChannelCommentMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object DeleteChannelCommentMutation_ResponseAdapter {
  object Data : Adapter<DeleteChannelCommentMutation.Data> {
    /**
     * selectName returns positions in this list, so index 0 in the when below means
     * deleteChannelPostByPk. A new key needs both a new entry here and a matching branch.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("deleteChannelPostByPk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelCommentMutation.Data {
      var _deleteChannelPostByPk: DeleteChannelCommentMutation.DeleteChannelPostByPk? = null

      // The loop runs until selectName returns -1, meaning no listed key remains. If the same key
      // arrives twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteChannelPostByPk = DeleteChannelPostByPk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteChannelCommentMutation.Data(
        deleteChannelPostByPk = _deleteChannelPostByPk,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelCommentMutation.Data) {
      writer.name("deleteChannelPostByPk")
      DeleteChannelPostByPk.obj().nullable().toJson(writer, customScalarAdapters, value.deleteChannelPostByPk)
    }
  }

  object DeleteChannelPostByPk : Adapter<DeleteChannelCommentMutation.DeleteChannelPostByPk> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelCommentMutation.DeleteChannelPostByPk {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the id key is absent, _id stays null and the !! throws a NullPointerException. A
      // returned DeleteChannelPostByPk therefore always carries an id.
      return DeleteChannelCommentMutation.DeleteChannelPostByPk(
        id = _id!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelCommentMutation.DeleteChannelPostByPk) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
