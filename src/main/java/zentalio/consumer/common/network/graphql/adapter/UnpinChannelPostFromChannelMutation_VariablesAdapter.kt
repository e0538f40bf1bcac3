/*
 * Writes the single channelPostId variable of the channel unpin mutation as a Uuid scalar; reading
 * variables is refused.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.UnpinChannelPostFromChannelMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object UnpinChannelPostFromChannelMutation_VariablesAdapter : Adapter<UnpinChannelPostFromChannelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpinChannelPostFromChannelMutation {
    // Variables only go out, so this path always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpinChannelPostFromChannelMutation) {
    writer.name("channelPostId")
    // The Uuid adapter comes from the customScalarAdapters passed in, so its registration decides
    // how the id is written.
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.channelPostId)
  }
}
