/*
 * Soft-deletes a channel post through Apollo. Instead of removing the post, the mutation calls
 * updateChannelPostByPk to set deletedAt on the post whose id is channelPostId. Apollo takes the
 * document or its id from this class, writes both variables through the variables adapter and
 * reads the reply into Data through the response adapter. The adapters and the selections object
 * must therefore stay in step with OPERATION_DOCUMENT.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.DeleteChannelPostMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.DeleteChannelPostMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.SoftDeleteChannelPostMutationSelections

/**
 * Equality comes from channelPostId and deletedAt. deletedAt is sent as the DateTime! variable
 * exactly as the caller formats it, with no parsing here.
 */
data class DeleteChannelPostMutation(
  val channelPostId: String,
  val deletedAt: String,
) : Mutation<DeleteChannelPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteChannelPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteChannelPostMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = SoftDeleteChannelPostMutationSelections.__root)
    .build()

  /**
   * updateChannelPostByPk is null when the server sends null for it. Only id and __typename are
   * read back, so any other post field needs a new query.
   */
  data class Data(
    val updateChannelPostByPk: UpdateChannelPostByPk?,
  ) : Mutation.Data

  data class UpdateChannelPostByPk(
    val id: String,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "dea6f6217001ff4649f30c008a9aec789371c3c9d5033a57da2d469d9de9df88"

    const val OPERATION_DOCUMENT: String = "mutation DeleteChannelPost(\$channelPostId: Uuid!, \$deletedAt: DateTime!) { updateChannelPostByPk(primaryKeys: { id: \$channelPostId }, set: { deletedAt: \$deletedAt }) { id __typename } }"

    const val OPERATION_NAME: String = "DeleteChannelPost"
  }
}
