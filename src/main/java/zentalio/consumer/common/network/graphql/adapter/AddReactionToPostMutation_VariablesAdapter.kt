/*
 * Writes the three variables of the add-reaction mutation, postId, userId and type, as JSON names
 * and values for the request. postId and userId go through the adapter that customScalarAdapters
 * holds for the Uuid scalar, type goes through the reaction-type enum adapter, and reading the
 * variables back is refused.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.AddReactionToPostMutation
import zentalio.consumer.common.network.graphql.type.Uuid
import zentalio.consumer.common.network.graphql.type.adapter.reaction_type_enum_ResponseAdapter

object AddReactionToPostMutation_VariablesAdapter : Adapter<AddReactionToPostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation {
    // Variables are only written, so any attempt to parse them ends in an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation) {
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.postId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
    writer.name("type")
    reaction_type_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
