/*
 * Serializes the variables of the channel dropdown menu query into JSON. It writes groupId and
 * userId through the adapter registered for the Uuid scalar, and per as a plain Int. Reading is
 * refused, so this adapter serves only the outgoing request.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.GetChannelDropdownMenuQuery
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelDropdownMenuQuery_VariablesAdapter : Adapter<GetChannelDropdownMenuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetChannelDropdownMenuQuery) {
    // Only field names and values are written here, so the caller must already have opened the
    // JSON object that holds them.
    writer.name("groupId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.groupId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
    writer.name("per")
    IntAdapter.toJson(writer, customScalarAdapters, value.per)
  }
}
