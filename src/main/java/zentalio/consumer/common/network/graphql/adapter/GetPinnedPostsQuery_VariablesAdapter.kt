/*
 * Writes the pinned posts query's two required variables, groupId and then userId, into a JSON
 * object the caller has already opened. Each goes through the adapter registered for the Uuid
 * scalar.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.GetPinnedPostsQuery
import zentalio.consumer.common.network.graphql.type.Uuid

object GetPinnedPostsQuery_VariablesAdapter : Adapter<GetPinnedPostsQuery> {
  /**
   * Only serialization is supported, so calling fromJson always throws IllegalStateException
   * because this type is input-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPinnedPostsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetPinnedPostsQuery) {
    writer.name("groupId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.groupId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
