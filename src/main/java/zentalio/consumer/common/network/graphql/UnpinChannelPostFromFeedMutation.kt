/*
 * Describes the GraphQL mutation that sets globalFeedPinnedAt to null on one channel post, for the
 * Apollo runtime to send and parse. The runtime takes the operation text, name and id from the
 * companion constants. It writes channelPostId through the variables adapter and reads the answer
 * with the response adapter into Data, whose one nullable field carries only the updated post's
 * id.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.UnpinChannelPostFromFeedMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.UnpinChannelPostFromFeedMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.UnpinChannelPostFromFeedMutationSelections

data class UnpinChannelPostFromFeedMutation(
  val channelPostId: String,
) : Mutation<UnpinChannelPostFromFeedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance so the variables adapter can read channelPostId from it.
    UnpinChannelPostFromFeedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnpinChannelPostFromFeedMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is spelled out in full because the bare name Mutation in this file
   * means the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = UnpinChannelPostFromFeedMutationSelections.__root)
    .build()

  data class Data(
    val updateChannelPostByPk: UpdateChannelPostByPk?,
  ) : Mutation.Data

  data class UpdateChannelPostByPk(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "f6ed050e40fcc33ba8d0728b1f62a1af7b7a53af1d413092e743f8efa2fbbec4"

    /**
     * The backslashes keep $channelPostId literal instead of turning it into a Kotlin string
     * template.
     */
    const val OPERATION_DOCUMENT: String = "mutation UnpinChannelPostFromFeed(\$channelPostId: Uuid!) { updateChannelPostByPk(primaryKeys: { id: \$channelPostId }, set: { globalFeedPinnedAt: null }) { id } }"

    const val OPERATION_NAME: String = "UnpinChannelPostFromFeed"
  }
}
