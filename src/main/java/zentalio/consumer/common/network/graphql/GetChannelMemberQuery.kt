/*
 * Looks up one user's membership in one channel by matching both channelId and userId, then reads
 * back the record's id and lastViewedAt. Apollo writes the two Uuid! variables through the
 * variables adapter and parses the reply through the response adapter. rootField, built on the
 * Query root, describes the reply shape for caching.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.GetChannelMemberQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.GetChannelMemberQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.GetChannelMemberQuerySelections

data class GetChannelMemberQuery(
  val channelId: String,
  val userId: String,
) : Query<GetChannelMemberQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetChannelMemberQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetChannelMemberQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Query.type
  )
    .selections(selections = GetChannelMemberQuerySelections.__root)
    .build()

  /**
   * channelMember is null when the server sends null, so callers need a path for a user with no
   * matching record in that channel.
   */
  data class Data(
    val channelMember: ChannelMember?,
  ) : Query.Data

  /**
   * lastViewedAt stays a nullable string, and turning it into a time is left to callers.
   */
  data class ChannelMember(
    val id: String,
    val lastViewedAt: String?,
  )

  companion object {
    const val OPERATION_ID: String = "4df11b47092cf9f83c844813af2b31715190d68fc74ba3ed223c3074367dbca9"

    const val OPERATION_DOCUMENT: String = "query GetChannelMember(\$channelId: Uuid!, \$userId: Uuid!) { channelMember(where: { channelId: { equals: \$channelId } userId: { equals: \$userId } }) { id lastViewedAt } }"

    const val OPERATION_NAME: String = "GetChannelMember"
  }
}
