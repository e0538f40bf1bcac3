/*
 * Turns a Channel_posts_create_input into the JSON fields of a post-creation input, as used for
 * the data variable of the reply mutation. Each field is tested for Optional.Present and then
 * written by the adapter for its kind: strings through NullableStringAdapter, ids through the Uuid
 * scalar adapter, lexicalData through the JSON scalar adapter, and files as a list of nested
 * objects.
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.type.Channel_posts_create_input
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Writes only the Present fields; an input is never read back.
 */
object Channel_posts_create_input_InputAdapter : Adapter<Channel_posts_create_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel_posts_create_input {
    // Input objects are written only, so reading one always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel_posts_create_input) {
    // Absent leaves the key out, while Present(null) writes the key with a JSON null; e.g.
    // Present("hi") writes "message": "hi".
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.parentPostId is Optional.Present) {
      writer.name("parentPostId")
      // present() unwraps the Optional and nullable() lets a Present(null) id go out as JSON null.
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().present().toJson(writer, customScalarAdapters, value.parentPostId)
    }
    if (value.channelId is Optional.Present) {
      writer.name("channelId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().present().toJson(writer, customScalarAdapters, value.channelId)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().present().toJson(writer, customScalarAdapters, value.memberId)
    }
    if (value.lexicalData is Optional.Present) {
      writer.name("lexicalData")
      // lexicalData is typed Any and handed to the JSON scalar adapter, so its maps, lists and
      // primitives pass through that adapter.
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().present().toJson(writer, customScalarAdapters, value.lexicalData)
    }
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.filesAttributes is Optional.Present) {
      writer.name("filesAttributes")
      // Each file becomes a nested object via obj(), list() writes them as a JSON array, and a
      // null list is written as JSON null.
      Communities_files_create_input_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filesAttributes)
    }
  }
}
