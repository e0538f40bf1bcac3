/*
 * Describes the selections of a mutation that unpins a post from its channel.
 * updateChannelPostByPk finds the post by the channelPostId variable, sets channelPinnedAt to a
 * literal null and reads back only the post's id.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import zentalio.consumer.common.network.graphql.type.ChannelPost
import zentalio.consumer.common.network.graphql.type.Uuid

object UnpinChannelPostFromChannelMutationSelections {
  private val __updateChannelPostByPk = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build()
  )

  /**
   * The null is written into the argument itself, so channelPostId is the only variable this
   * operation needs.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "updateChannelPostByPk",
        type = ChannelPost.type
      ).arguments(listOf(
            CompiledArgument.Builder("primaryKeys", mapOf("id" to CompiledVariable("channelPostId"))).build(),
            CompiledArgument.Builder("set", mapOf("channelPinnedAt" to null)).build()
          )
        ).selections(
        selections = __updateChannelPostByPk
      ).build()
  )
}
