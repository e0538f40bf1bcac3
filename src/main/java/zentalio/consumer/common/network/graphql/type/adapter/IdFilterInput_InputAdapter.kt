/*
 * Writes an IdFilterInput as JSON filter fields: equals holds one id and in holds a list of ids,
 * both written with the Uuid scalar adapter and only when Present. Reading is refused.
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.type.IdFilterInput
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Writes only the Present fields; an input is never read back.
 */
object IdFilterInput_InputAdapter : Adapter<IdFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdFilterInput) {
    // value.equals here is the equals field, not the Any.equals method, since it is read as a
    // property without a call.
    if (value.equals is Optional.Present) {
      writer.name("equals")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().present().toJson(writer, customScalarAdapters, value.equals)
    }
    // in is a Kotlin keyword, hence the backticks around the property name.
    if (value.`in` is Optional.Present) {
      writer.name("in")
      // list() writes the ids as a JSON array, e.g. Present(listOf("a", "b")) writes "in": ["a",
      // "b"], and nullable() lets Present(null) send JSON null.
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).list().nullable().present().toJson(writer, customScalarAdapters, value.`in`)
    }
  }
}
