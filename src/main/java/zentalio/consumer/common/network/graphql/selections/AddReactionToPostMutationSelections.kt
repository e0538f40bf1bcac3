/*
 * Describes, as a static tree of Apollo compiled fields, what the reaction-toggle mutation sends
 * and which fields it reads back. The root field toggleChannelPostReactionByPk takes the post from
 * the postId variable and writes userId and type. Its nested lists then select the post's id, that
 * user's own reaction, the most frequent reaction types with their counts, and an aggregate count.
 * Child lists sit above the lists that embed them because Kotlin initializes object properties
 * from top to bottom, so a parent declared first would capture a null reference. CompiledVariable
 * entries stay symbolic here and are resolved against the operation's variables at run time.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import zentalio.consumer.common.network.graphql.type.ChannelPost
import zentalio.consumer.common.network.graphql.type.FrequentReaction
import zentalio.consumer.common.network.graphql.type.GraphQLInt
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.Reaction
import zentalio.consumer.common.network.graphql.type.ReactionAggregate
import zentalio.consumer.common.network.graphql.type.ReactionConnection
import zentalio.consumer.common.network.graphql.type.Uuid

object AddReactionToPostMutationSelections {
  /**
   * Fields read from each entry of the filtered reactions list. Only id is declared non-null, so
   * type may come back as null.
   */
  private val __list: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Wraps the reaction fields in the connection's list, typed as a nullable list of nullable
   * Reaction items.
   */
  private val __reactions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "list",
          type = Reaction.type.list()
      ).selections(
          selections = __list
      ).build()
  )

  /**
   * Each entry of calculatedMostFrequentReactions carries a reaction type string and its count,
   * and both may be null.
   */
  private val __calculatedMostFrequentReactions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "reactionType",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * The aggregate's count is the only total this mutation reads back.
   */
  private val __reactionsAggregate: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * The reactions connection is filtered by the same userId variable that the root field writes,
   * and it is capped at per = 1, so the list holds at most one entry. An empty list means no
   * reaction by that user came back. The root-level id is non-null, which lets the result be
   * matched to the post that postId named.
   */
  private val __toggleChannelPostReactionByPk: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "reactions",
          type = ReactionConnection.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "per",
                  value = 1
              ).build(),
              CompiledArgument.Builder(
                  name = "where",
                  value = mapOf(
                      "userId" to mapOf(
                          "equals" to CompiledVariable("userId")
                      )
                  )
              ).build()
          )
      ).selections(
          selections = __reactions
      ).build(),
      CompiledField.Builder(
          name = "calculatedMostFrequentReactions",
          type = FrequentReaction.type.notNull().list()
      ).selections(
          selections = __calculatedMostFrequentReactions
      ).build(),
      CompiledField.Builder(
          name = "reactionsAggregate",
          type = ReactionAggregate.type
      ).selections(
          selections = __reactionsAggregate
      ).build()
  )

  /**
   * Entry point of the tree. The variable postId fills primaryKeys, and userId and type fill set.
   * The nullable ChannelPost result is read through the selections above.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "toggleChannelPostReactionByPk",
          type = ChannelPost.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "primaryKeys",
                  value = mapOf(
                      "id" to CompiledVariable("postId")
                  )
              ).build(),
              CompiledArgument.Builder(
                  name = "set",
                  value = mapOf(
                      "userId" to CompiledVariable("userId"),
                      "type" to CompiledVariable("type")
                  )
              ).build()
          )
      ).selections(
          selections = __toggleChannelPostReactionByPk
      ).build()
  )
}
