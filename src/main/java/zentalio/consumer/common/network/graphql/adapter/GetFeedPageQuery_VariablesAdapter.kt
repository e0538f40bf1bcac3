/*
 * Writes the feed page query's variables into an open JSON object in a fixed order: groupIds,
 * userId, the optional predefined filter, page and the optional customFeedOrder. Uuid values go
 * through the registered scalar adapter. The predefined filter and the sort entries go to their
 * input-type adapters, wrapped as objects. Reading is refused.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.GetFeedPageQuery
import zentalio.consumer.common.network.graphql.type.Uuid
import zentalio.consumer.common.network.graphql.type.adapter.Channel_posts_predefined_argument_InputAdapter
import zentalio.consumer.common.network.graphql.type.adapter.Channel_posts_sort_input_InputAdapter

object GetFeedPageQuery_VariablesAdapter : Adapter<GetFeedPageQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetFeedPageQuery) {
    writer.name("groupIds")
    // Each id in groupIds passes through the Uuid adapter in list order, and an empty list is
    // written as an empty JSON array.
    ListAdapter(customScalarAdapters.responseAdapterFor<Any>(Uuid.type)).toJson(writer, customScalarAdapters,
        value.groupIds)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
    if (value.predefined is Optional.Present) {
      writer.name("predefined")
      // This is skipped when the value is Absent, while Present(null) writes predefined as JSON
      // null because of nullable().
      Channel_posts_predefined_argument_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.predefined)
    }
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    if (value.customFeedOrder is Optional.Present) {
      writer.name("customFeedOrder")
      // Each sort input becomes a JSON object in the array. As with predefined, Present(null)
      // yields null and Absent omits the key.
      ListAdapter(Channel_posts_sort_input_InputAdapter.obj()).nullable().present().toJson(writer, customScalarAdapters, value.customFeedOrder)
    }
  }
}
