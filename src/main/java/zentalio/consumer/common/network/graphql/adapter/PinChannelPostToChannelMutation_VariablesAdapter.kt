/*
 * Serializes the three variables of the pin-to-channel mutation, id, pinnedAt and userId, as named
 * JSON fields. Each value goes through the adapter that customScalarAdapters holds for its Uuid or
 * DateTime scalar. toJson writes names and values but no braces, so the caller must already have
 * opened the enclosing JSON object.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.PinChannelPostToChannelMutation
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.Uuid

object PinChannelPostToChannelMutation_VariablesAdapter : Adapter<PinChannelPostToChannelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToChannelMutation {
    // Any call throws IllegalStateException, because this adapter only supports writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToChannelMutation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("pinnedAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.pinnedAt)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
