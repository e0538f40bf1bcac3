/*
 * Serializes a Reactions_where_input into request JSON; the adapter only writes, so reading one
 * back throws. Only a userId wrapped in Optional.Present is written, as a nested object through
 * IdFilterInput_InputAdapter.
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.type.Reactions_where_input

/**
 * Writes only the Present fields; an input is never read back.
 */
object Reactions_where_input_InputAdapter : Adapter<Reactions_where_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reactions_where_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reactions_where_input) {
    // An Absent userId writes no key at all. Present(null) still writes the key, with a JSON null,
    // through the nullable wrapper.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      IdFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
