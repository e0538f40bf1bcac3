/*
 * Writes a Communities_files_create_input as the JSON fields of one file entry, the form
 * Channel_posts_create_input_InputAdapter uses inside its filesAttributes list. Text fields go
 * through NullableStringAdapter and the numeric ones, height, size and width, through
 * NullableIntAdapter. Each is written only when Present, and reading is refused.
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.type.Communities_files_create_input

/**
 * Writes only the Present fields; an input is never read back.
 */
object Communities_files_create_input_InputAdapter : Adapter<Communities_files_create_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Communities_files_create_input {
    // Input objects are never parsed, so this throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Communities_files_create_input) {
    // Absent skips the key; Present(null) writes it as JSON null, e.g. Present("uploads") writes
    // "bucket": "uploads".
    if (value.bucket is Optional.Present) {
      writer.name("bucket")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bucket)
    }
    if (value.extension is Optional.Present) {
      writer.name("extension")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.extension)
    }
    // height is an Int, so Present(480) writes the number 480, not a string.
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.mimeType is Optional.Present) {
      writer.name("mimeType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mimeType)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.path is Optional.Present) {
      writer.name("path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.path)
    }
    // size is an Int too, so it holds at most Int.MAX_VALUE, 2147483647.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }
  }
}
