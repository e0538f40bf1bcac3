/*
 * Serializes the variables of CreateChannelPostMutation to JSON and refuses to read them back.
 * toJson writes the data input object first and the userId scalar second, each as a name followed
 * by its value.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.CreateChannelPostMutation
import zentalio.consumer.common.network.graphql.type.Uuid
import zentalio.consumer.common.network.graphql.type.adapter.Channel_posts_create_input_InputAdapter

object CreateChannelPostMutation_VariablesAdapter : Adapter<CreateChannelPostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation {
    // Variables are only written, never decoded, so any attempt to read them ends in an
    // IllegalStateException rather than a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation) {
    writer.name("data")
    // obj() puts the input adapter's fields inside their own nested JSON object under "data", so
    // the userId written next sits at the outer level beside it.
    Channel_posts_create_input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
