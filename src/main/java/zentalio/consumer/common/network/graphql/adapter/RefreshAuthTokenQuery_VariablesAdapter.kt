/*
 * Writes RefreshAuthTokenQuery's variables into a request, sending groupId through the adapter
 * registered for the Uuid scalar and refreshToken as a plain string.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zentalio.consumer.common.network.graphql.RefreshAuthTokenQuery
import zentalio.consumer.common.network.graphql.type.Uuid

object RefreshAuthTokenQuery_VariablesAdapter : Adapter<RefreshAuthTokenQuery> {
  /**
   * Variables are never read from a response, so this throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAuthTokenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAuthTokenQuery) {
    writer.name("groupId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.groupId)
    writer.name("refreshToken")
    // StringAdapter is non-nullable, so refreshToken is always written as a string value, never as
    // JSON null.
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
