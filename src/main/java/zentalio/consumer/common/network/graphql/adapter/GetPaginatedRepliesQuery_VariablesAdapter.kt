/*
 * Writes the paginated replies query's variables. postId and userId go through the adapter
 * registered for the Uuid scalar, and page follows only if it is Optional.Present. Reading these
 * variables from JSON is not supported and throws.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.GetPaginatedRepliesQuery
import zentalio.consumer.common.network.graphql.type.Uuid

object GetPaginatedRepliesQuery_VariablesAdapter : Adapter<GetPaginatedRepliesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaginatedRepliesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetPaginatedRepliesQuery) {
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.postId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
    // An Absent page adds no key, so the request carries just the two ids. Present(2) writes page
    // as 2, and Present(null) writes page as null.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
