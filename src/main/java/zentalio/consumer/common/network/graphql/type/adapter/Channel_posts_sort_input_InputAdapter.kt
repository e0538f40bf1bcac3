/*
 * Writes a Channel_posts_sort_input as the JSON fields of a sort argument, with createdAt and
 * globalFeedPinnedAt each written only when set. Both directions go through
 * SortOrder_ResponseAdapter, and reading is refused.
 */
package zentalio.consumer.common.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.type.Channel_posts_sort_input

/**
 * Writes only the Present fields; an input is never read back.
 */
object Channel_posts_sort_input_InputAdapter : Adapter<Channel_posts_sort_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel_posts_sort_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel_posts_sort_input) {
    // Absent leaves the key out; Present(null) writes createdAt as JSON null, which is not the
    // same as omitting it.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // Both keys may be written together, always in the order createdAt then globalFeedPinnedAt.
    if (value.globalFeedPinnedAt is Optional.Present) {
      writer.name("globalFeedPinnedAt")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.globalFeedPinnedAt)
    }
  }
}
