/*
 * Writes the channel member query's variables, channelId and then userId, into an already opened
 * JSON object. Each goes through the adapter registered for the Uuid scalar.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.GetChannelMemberQuery
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelMemberQuery_VariablesAdapter : Adapter<GetChannelMemberQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelMemberQuery {
    // These variables only travel from client to server, so any attempt to read this type back
    // from JSON fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetChannelMemberQuery) {
    writer.name("channelId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.channelId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
