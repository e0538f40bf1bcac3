/*
 * Writes a Channel_posts_predefined_argument as JSON holding at most one key, value, as a nullable
 * string; decoding it is refused.
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.type.Channel_posts_predefined_argument

/**
 * Writes only the Present fields; an input is never read back.
 */
object Channel_posts_predefined_argument_InputAdapter : Adapter<Channel_posts_predefined_argument> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel_posts_predefined_argument {
    // Input objects are written only, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel_posts_predefined_argument) {
    // Absent writes no field at all, Present(null) writes value as JSON null, and Present("x")
    // writes "value": "x".
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
