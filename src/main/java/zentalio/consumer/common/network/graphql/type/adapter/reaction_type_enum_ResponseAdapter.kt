/*
 * Reads and writes reaction_type_enum as a JSON string. Writing emits rawValue, so love becomes
 * "love".
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.type.reaction_type_enum

object reaction_type_enum_ResponseAdapter : Adapter<reaction_type_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): reaction_type_enum {
    // An unrecognised string, such as "clap", becomes UNKNOWN__ through safeValueOf rather than
    // failing the read.
    val rawValue = reader.nextString()!!
    return reaction_type_enum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: reaction_type_enum) {
    writer.value(value.rawValue)
  }
}
