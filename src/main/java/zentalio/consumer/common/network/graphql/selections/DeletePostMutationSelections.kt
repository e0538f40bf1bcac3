/*
 * Describes the delete mutation's selection tree: deleteChannelPostByPk receives the post id from
 * the postId variable and reads back only the id of the nullable ChannelPost it returns.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import zentalio.consumer.common.network.graphql.type.ChannelPost
import zentalio.consumer.common.network.graphql.type.Uuid

object DeletePostMutationSelections {
  /**
   * Declared before __root because object properties initialize in textual order. The non-null id
   * is the only field read from the result.
   */
  private val __deleteChannelPostByPk: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build()
  )

  /**
   * primaryKeys maps id to the postId variable. No other argument is sent.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteChannelPostByPk",
          type = ChannelPost.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "primaryKeys",
                  value = mapOf(
                      "id" to CompiledVariable("postId")
                  )
              ).build()
          )
      ).selections(
          selections = __deleteChannelPostByPk
      ).build()
  )
}
