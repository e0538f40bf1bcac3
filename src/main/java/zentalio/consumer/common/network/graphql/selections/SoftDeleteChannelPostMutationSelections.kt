/*
 * Describes the selections of a mutation that marks a channel post deleted by updating it rather
 * than removing it. __root calls updateChannelPostByPk with the channelPostId and deletedAt
 * variables and reads back only id and __typename.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import zentalio.consumer.common.network.graphql.type.ChannelPost
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.Uuid

object SoftDeleteChannelPostMutationSelections {
  /**
   * Unlike the two unpin selections, this one also requests __typename as a non-null String
   * alongside id.
   */
  private val __updateChannelPostByPk = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * set takes deletedAt from a variable, so the caller supplies the timestamp to write.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "updateChannelPostByPk",
        type = ChannelPost.type
      ).arguments(listOf(
            CompiledArgument.Builder("primaryKeys", mapOf("id" to CompiledVariable("channelPostId"))).build(),
            CompiledArgument.Builder("set", mapOf("deletedAt" to CompiledVariable("deletedAt"))).build()
          )
        ).selections(
        selections = __updateChannelPostByPk
      ).build()
  )
}
