/*
 * Writes the single postId variable of DeleteChannelCommentMutation through the adapter registered
 * for the Uuid scalar. Reading variables back is rejected with an IllegalStateException.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.DeleteChannelCommentMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object DeleteChannelCommentMutation_VariablesAdapter : Adapter<DeleteChannelCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelCommentMutation) {
    writer.name("postId")
    // The adapter is requested as Any, so whichever adapter is registered for Uuid decides how
    // postId appears in the JSON.
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.postId)
  }
}
