/*
 * Describes the selection tree for a channel dropdown. It reads the access groups of one group,
 * and each carries a page of its channels sorted by name, excluding channels whose type equals
 * "dm" and those with a deletedAt value. Each channel also carries at most one membership row for
 * the given user. The groupId variable is used twice: once to filter access groups and again to
 * filter channels by their group. Meanwhile, per sets the channel page size and userId picks the
 * membership. Child selection lists are declared above their parents because Kotlin initializes
 * object properties in textual order.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import zentalio.consumer.common.network.graphql.type.AccessGroup
import zentalio.consumer.common.network.graphql.type.AccessGroupsConnection
import zentalio.consumer.common.network.graphql.type.Channel
import zentalio.consumer.common.network.graphql.type.ChannelMember
import zentalio.consumer.common.network.graphql.type.ChannelMembersConnection
import zentalio.consumer.common.network.graphql.type.ChannelsConnection
import zentalio.consumer.common.network.graphql.type.ChannelsMeta
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.GraphQLInt
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.Group
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelDropdownMenuQuerySelections {
  /**
   * The owning group of each channel, read as its non-null id and nullable name.
   */
  private val __group: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Fields of the membership row selected under each channel. Both createdAt and lastViewedAt are
   * nullable DateTime values.
   */
  private val __list2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "lastViewedAt",
          type = DateTime.type
      ).build()
  )

  /**
   * Typed as a nullable list of non-null ChannelMember items, unlike the nullable-item lists used
   * for reactions elsewhere.
   */
  private val __channelMembers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "list",
          type = ChannelMember.type.notNull().list()
      ).selections(
          selections = __list2
      ).build()
  )

  /**
   * Channel fields. channelMembers is filtered by user.id equals userId with per = 1, so each
   * channel carries at most one membership entry, and that entry belongs to userId. An empty list
   * means no membership for that user came back. The timestamps createdAt, updatedAt and
   * lastPostAt are all nullable.
   */
  private val __list1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "updatedAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "lastPostAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "group",
          type = Group.type
      ).selections(
          selections = __group
      ).build(),
      CompiledField.Builder(
          name = "channelMembers",
          type = ChannelMembersConnection.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "per",
                  value = 1
              ).build(),
              CompiledArgument.Builder(
                  name = "where",
                  value = mapOf(
                      "user" to mapOf(
                          "id" to mapOf(
                              "equals" to CompiledVariable("userId")
                          )
                      )
                  )
              ).build()
          )
      ).selections(
          selections = __channelMembers
      ).build()
  )

  /**
   * Paging metadata for each access group's channels. No page argument is sent, so the page value
   * reported here is whatever the server applied.
   */
  private val __meta: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "page",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "totalPages",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "per",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Pairs the list of non-null Channel items with its meta block.
   */
  private val __channels: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "list",
          type = Channel.type.notNull().list()
      ).selections(
          selections = __list1
      ).build(),
      CompiledField.Builder(
          name = "meta",
          type = ChannelsMeta.type
      ).selections(
          selections = __meta
      ).build()
  )

  /**
   * Access group fields. The channels where map combines three conditions: group.id equals
   * groupId, type notEquals "dm", and deletedAt isNull true. For example, with per = 5 the value 5
   * is sent on the channels field of every access group in the result. Each access group therefore
   * gets its own connection with its own meta.
   */
  private val __list: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "channels",
          type = ChannelsConnection.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "orderBy",
                  value = mapOf("name" to "asc")
              ).build(),
              CompiledArgument.Builder(
                  name = "per",
                  value = CompiledVariable("per")
              ).build(),
              CompiledArgument.Builder(
                  name = "where",
                  value = mapOf(
                      "group" to mapOf(
                          "id" to mapOf(
                              "equals" to CompiledVariable("groupId")
                          )
                      ),
                      "type" to mapOf(
                          "notEquals" to "dm"
                      ),
                      "deletedAt" to mapOf(
                          "isNull" to true
                      )
                  )
              ).build()
          )
      ).selections(
          selections = __channels
      ).build()
  )

  /**
   * Wraps the access group fields in the connection's list of non-null AccessGroup items.
   */
  private val __accessGroups: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "list",
          type = AccessGroup.type.notNull().list()
      ).selections(
          selections = __list
      ).build()
  )

  /**
   * Root field: accessGroups is filtered by groupId equals the groupId variable. The same variable
   * reappears in the nested channels filter.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "accessGroups",
          type = AccessGroupsConnection.type
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "where",
                  value = mapOf(
                      "groupId" to mapOf(
                          "equals" to CompiledVariable("groupId")
                      )
                  )
              ).build()
          )
      ).selections(
          selections = __accessGroups
      ).build()
  )
}
