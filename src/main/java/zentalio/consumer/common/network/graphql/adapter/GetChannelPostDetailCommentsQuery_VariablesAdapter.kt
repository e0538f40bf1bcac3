/*
 * Writes the variables of the post comments query. postId and userId are always written through
 * the Uuid scalar adapter, and page is written only when the caller supplied it. Reading variables
 * back is rejected with an exception.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.GetChannelPostDetailCommentsQuery
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelPostDetailCommentsQuery_VariablesAdapter :
    Adapter<GetChannelPostDetailCommentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetChannelPostDetailCommentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetChannelPostDetailCommentsQuery) {
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.postId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
    // Optional variables are only written when a value is present
    if (value.page is Optional.Present) {
      writer.name("page")
      // present() unwraps the Optional before writing. For example, Optional.Present(3) writes
      // page as 3 and Optional.Present(null) writes page as JSON null, whereas Optional.Absent
      // leaves the key out entirely.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
