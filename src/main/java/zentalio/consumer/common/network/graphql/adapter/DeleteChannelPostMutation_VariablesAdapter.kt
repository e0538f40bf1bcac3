/*
 * Writes the two variables of DeleteChannelPostMutation: channelPostId through the adapter
 * registered for Uuid, then deletedAt through the one registered for DateTime. Reading variables
 * back is rejected.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.DeleteChannelPostMutation
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.Uuid

object DeleteChannelPostMutation_VariablesAdapter : Adapter<DeleteChannelPostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelPostMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelPostMutation) {
    writer.name("channelPostId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.channelPostId)
    // The deletedAt timestamp is sent as a variable next to the post id, so the request carries a
    // time value as well as the key.
    writer.name("deletedAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.deletedAt)
  }
}
