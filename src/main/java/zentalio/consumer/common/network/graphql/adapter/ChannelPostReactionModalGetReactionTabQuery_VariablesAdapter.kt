/*
 * Writes the variables of the reaction-tab query into the request JSON: postId through the adapter
 * registered for the Uuid scalar, an optional ChannelPostReactionWhere filter object, and the page
 * number. It only serialises, and fromJson throws.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.ChannelPostReactionModalGetReactionTabQuery
import zentalio.consumer.common.network.graphql.type.Uuid
import zentalio.consumer.common.network.graphql.type.adapter.Reactions_where_input_InputAdapter

object ChannelPostReactionModalGetReactionTabQuery_VariablesAdapter : Adapter<ChannelPostReactionModalGetReactionTabQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery) {
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.postId)
    // An Absent filter leaves the key out entirely, while Present(null) writes an explicit null,
    // so the server can tell a value that was not sent from one sent as null.
    if (value.ChannelPostReactionWhere is Optional.Present) {
      writer.name("ChannelPostReactionWhere")
      // present() unwraps the Optional.Present before the nullable object adapter writes the
      // filter's fields.
      Reactions_where_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ChannelPostReactionWhere)
    }
    // page is a non-null Int and is always written, for example "page": 1.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
