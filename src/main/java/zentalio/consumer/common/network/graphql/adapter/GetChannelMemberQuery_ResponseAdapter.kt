/*
 * Converts the channel member query's JSON response into data objects and back. Data reads the
 * single channelMember field and hands that object to ChannelMember. ChannelMember reads id
 * through the Uuid scalar adapter and lastViewedAt through the DateTime scalar adapter, and toJson
 * follows the same path in the same order.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.GetChannelMemberQuery
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelMemberQuery_ResponseAdapter {
  object Data : Adapter<GetChannelMemberQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so reordering the list would
     * change which branch of the when below handles each name.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChannelMemberQuery.Data {
      var _channelMember: GetChannelMemberQuery.ChannelMember? = null
      while (true) {
        // Any index other than 0 ends the loop, and if channelMember never appears the result
        // keeps it null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelMember =
              ChannelMember.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetChannelMemberQuery.Data(
        channelMember = _channelMember
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetChannelMemberQuery.Data) {
      writer.name("channelMember")
      ChannelMember.obj().nullable().toJson(writer, customScalarAdapters, value.channelMember)
    }
  }

  object ChannelMember : Adapter<GetChannelMemberQuery.ChannelMember> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lastViewedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChannelMemberQuery.ChannelMember {
      var _id: String? = null
      var _lastViewedAt: String? = null
      // Fields may arrive in either order, because each match only sets its own local, and any
      // result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _lastViewedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without id makes the non-null assertion throw a NullPointerException, while a
      // missing lastViewedAt simply stays null.
      return GetChannelMemberQuery.ChannelMember(
        id = _id!!,
        lastViewedAt = _lastViewedAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetChannelMemberQuery.ChannelMember) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("lastViewedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.lastViewedAt)
    }
  }
}
