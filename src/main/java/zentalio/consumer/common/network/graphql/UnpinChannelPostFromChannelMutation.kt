/*
 * Describes a GraphQL write that clears channelPinnedAt on one channel post and returns only its
 * id. It is the reverse of PinChannelPostToChannelMutation. globalFeedPinnedAt is not written, so
 * a post that is also pinned to the feed stays in GetPinnedPostsQuery results.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.UnpinChannelPostFromChannelMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.UnpinChannelPostFromChannelMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.UnpinChannelPostFromChannelMutationSelections

/**
 * channelPostId is declared Uuid! and used as the primary key. No userId is needed, because
 * nothing per-user is selected.
 */
data class UnpinChannelPostFromChannelMutation(
  val channelPostId: String,
) : Mutation<UnpinChannelPostFromChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnpinChannelPostFromChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnpinChannelPostFromChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = UnpinChannelPostFromChannelMutationSelections.__root)
    .build()

  data class Data(
    val updateChannelPostByPk: UpdateChannelPostByPk?,
  ) : Mutation.Data

  /**
   * Only id is selected, so the reply confirms which post was updated but carries none of its
   * other fields.
   */
  data class UpdateChannelPostByPk(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "813a23a3acde66485c66ddf591c205af1d0796bec73747b16e027d087ff40656"

    /**
     * Sets channelPinnedAt to a literal null inside the document rather than through a variable.
     */
    const val OPERATION_DOCUMENT: String = "mutation UnpinChannelPostFromChannel(\$channelPostId: Uuid!) { updateChannelPostByPk(primaryKeys: { id: \$channelPostId }, set: { channelPinnedAt: null }) { id } }"

    const val OPERATION_NAME: String = "UnpinChannelPostFromChannel"
  }
}
