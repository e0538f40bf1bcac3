/*
 * Describes the selection tree for a paged reactions query: it looks up one channel post by postId
 * and reads one page of its reactions, each with the reacting user, plus paging metadata. Three
 * variables drive it: postId in the root filter, and page and the whole ChannelPostReactionWhere
 * object in the reactions arguments. The page size is fixed at 10 and the order is newest
 * createdAt first. Nested lists are declared before the lists that use them, since Kotlin
 * initializes object properties in textual order and a parent declared first would capture null.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import zentalio.consumer.common.network.graphql.type.ChannelPost
import zentalio.consumer.common.network.graphql.type.ChannelPostsMeta
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.GraphQLInt
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Reaction
import zentalio.consumer.common.network.graphql.type.ReactionConnection
import zentalio.consumer.common.network.graphql.type.User
import zentalio.consumer.common.network.graphql.type.Uuid

object ChannelPostReactionModalGetReactionTabQuerySelections {
  /**
   * Profile fields read for each reacting user. Only id is non-null, and photos arrive as a raw
   * JSON scalar, so their shape is left to the code that reads the data.
   */
  private val __user: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "activeAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "photos",
          type = JSON.type
      ).build(),
      CompiledField.Builder(
          name = "calculatedFullName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "calculatedRole",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "calculatedProfilePhotoUrl",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each reaction carries its id, type and user. The user field is requested with withDiscarded =
   * true, an argument passed as a literal rather than as a variable.
   */
  private val __list: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "user",
          type = User.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "withDiscarded",
                  value = true
              ).build()
          )
      ).selections(
          selections = __user
      ).build()
  )

  /**
   * Paging metadata returned beside the list. All four values are nullable integers, so code
   * deciding whether another page exists has to handle a missing page or totalPages.
   */
  private val __meta: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "per",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "page",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "totalPages",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * The connection exposes the reaction list together with its meta; here meta is typed
   * ChannelPostsMeta.
   */
  private val __reactions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "list",
          type = Reaction.type.list()
      ).selections(
          selections = __list
      ).build(),
      CompiledField.Builder(
          name = "meta",
          type = ChannelPostsMeta.type
      ).selections(
          selections = __meta
      ).build()
  )

  /**
   * Unlike the root filter, the where argument here is a single CompiledVariable, so the caller
   * builds the whole filter object. For example, page = 2 is sent as page: 2 alongside the literal
   * per: 10 and orderBy createdAt desc. Changing the page size therefore means editing the literal
   * here, not passing a variable.
   */
  private val __channelPost: List<CompiledSelection> = listOf(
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
                  name = "orderBy",
                  value = mapOf("createdAt" to "desc")
              ).build(),
              CompiledArgument.Builder(
                  name = "page",
                  value = CompiledVariable("page")
              ).build(),
              CompiledArgument.Builder(
                  name = "per",
                  value = 10
              ).build(),
              CompiledArgument.Builder(
                  name = "where",
                  value = CompiledVariable("ChannelPostReactionWhere")
              ).build()
          )
      ).selections(
          selections = __reactions
      ).build()
  )

  /**
   * Root field: channelPost is looked up with where.id.equals bound to postId. It may come back
   * null, and in that case no reactions are read.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "channelPost",
          type = ChannelPost.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "where",
                  value = mapOf(
                      "id" to mapOf(
                          "equals" to CompiledVariable("postId")
                      )
                  )
              ).build()
          )
      ).selections(
          selections = __channelPost
      ).build()
  )
}
