/*
 * Apollo mutation that deletes a channel post by primary key and reads back only its id; postId is
 * written as the single Uuid! variable.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.DeleteChannelCommentMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.DeleteChannelCommentMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.DeletePostMutationSelections

/**
 * Data class equality covers only postId, so two instances for the same comment are equal.
 */
data class DeleteChannelCommentMutation(
  val postId: String,
) : Mutation<DeleteChannelCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteChannelCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteChannelCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = DeletePostMutationSelections.__root)
    .build()

  /**
   * The deleted post is nullable in the reply, so callers must handle null before reading its id.
   */
  data class Data(
    val deleteChannelPostByPk: DeleteChannelPostByPk?,
  ) : Mutation.Data

  data class DeleteChannelPostByPk(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "9f97a4c28f5e487265823d8d3f83e844c92f07d8820558302ab3be893e8f92db"

    /**
     * A comment is deleted as a channel post: deleteChannelPostByPk takes postId inside
     * primaryKeys, and the reply selects only id, so Data holds nothing else.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteChannelComment(\$postId: Uuid!) { deleteChannelPostByPk(primaryKeys: { id: \$postId }) { id } }"

    const val OPERATION_NAME: String = "DeleteChannelComment"
  }
}
