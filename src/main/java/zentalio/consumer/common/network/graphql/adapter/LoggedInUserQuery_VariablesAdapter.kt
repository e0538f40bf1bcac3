/*
 * Writes the variables of LoggedInUserQuery as JSON fields, and fromJson always throws
 * IllegalStateException, so this adapter can only serialize.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import zentalio.consumer.common.network.graphql.LoggedInUserQuery

object LoggedInUserQuery_VariablesAdapter : Adapter<LoggedInUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedInUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggedInUserQuery) {
    // Optional.Absent leaves the group_id key out entirely, while Optional.Present(null) still
    // writes the key with a JSON null, because present() unwraps the Optional before
    // NullableStringAdapter writes it.
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.group_id)
    }
  }
}
