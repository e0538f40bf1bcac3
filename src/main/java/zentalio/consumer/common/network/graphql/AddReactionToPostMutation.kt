/*
 * Apollo mutation that calls toggleChannelPostReactionByPk for one post with a member and a
 * reaction type, then reads back the post's reaction state. The variables adapter writes the
 * constructor values as the document's variables. The response adapter reads the reply into Data
 * and its nested classes, whose field names follow the document's aliases.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.AddReactionToPostMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.AddReactionToPostMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.AddReactionToPostMutationSelections
import zentalio.consumer.common.network.graphql.type.reaction_type_enum

/**
 * postId and userId are sent as the document's Uuid! variables, and type as the reaction_type_enum
 * value.
 */
data class AddReactionToPostMutation(
  val postId: String,
  val userId: String,
  val type: reaction_type_enum,
) : Mutation<AddReactionToPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddReactionToPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddReactionToPostMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = AddReactionToPostMutationSelections.__root)
    .build()

  data class Data(
    val toggleChannelPostReactionByPk: ToggleChannelPostReactionByPk?,
  ) : Mutation.Data

  data class ToggleChannelPostReactionByPk(
    val id: String,
    val reactions: Reactions?,
    val mostFrequentReactions: kotlin.collections.List<MostFrequentReaction>?,
    val reactionsAggregate: ReactionsAggregate?,
  )

  data class Reactions(
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * This nested List shadows kotlin.collections.List inside the mutation class, which is why
   * collection types here are written fully qualified.
   */
  data class List(
    val id: String,
    val type: String?,
  )

  data class MostFrequentReaction(
    val reactionType: String?,
    val count: Int?,
  )

  data class ReactionsAggregate(
    val count: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "194ecc83f0041eacf48c0d9f955c6953fc0396afa72ea4c215d3047b398d08ab"

    /**
     * reactions with per: 1 and a userId filter returns at most the member's own reaction.
     * calculatedMostFrequentReactions is aliased to mostFrequentReactions to match the Kotlin
     * field.
     */
    const val OPERATION_DOCUMENT: String = "mutation AddReactionToPost(\$postId: Uuid!, \$userId: Uuid!, \$type: reaction_type_enum!) { toggleChannelPostReactionByPk(primaryKeys: { id: \$postId }, set: { userId: \$userId type: \$type }) { id reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type } } mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } } }"

    const val OPERATION_NAME: String = "AddReactionToPost"
  }
}
