/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that creates a
 * channel post through insertChannelPostWithRelations and reads the new post back. __root is the
 * only public entry point. It embeds __insertChannelPostWithRelations, which in turn embeds the
 * smaller private lists for channel, member, reactions, hyperlinks and files, so together they
 * form one tree. The lists are immutable values, built once when the object is first used.
 * Arguments inside the tree refer by name to the operation variables data and userId.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import zentalio.consumer.common.network.graphql.type.Channel
import zentalio.consumer.common.network.graphql.type.ChannelPost
import zentalio.consumer.common.network.graphql.type.ChildPostAggregate
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.File
import zentalio.consumer.common.network.graphql.type.FileConnection
import zentalio.consumer.common.network.graphql.type.FrequentReaction
import zentalio.consumer.common.network.graphql.type.GraphQLBoolean
import zentalio.consumer.common.network.graphql.type.GraphQLFloat
import zentalio.consumer.common.network.graphql.type.GraphQLInt
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.GroupGoal
import zentalio.consumer.common.network.graphql.type.Hyperlink
import zentalio.consumer.common.network.graphql.type.HyperlinkConnection
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Member
import zentalio.consumer.common.network.graphql.type.Reaction
import zentalio.consumer.common.network.graphql.type.ReactionAggregate
import zentalio.consumer.common.network.graphql.type.ReactionConnection
import zentalio.consumer.common.network.graphql.type.User
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Object properties are initialized from top to bottom, so every child list is declared above the
 * list that embeds it. If a parent were moved above its child, the parent would read the child
 * before the child is built.
 */
object ReplyToChannelPostMutationSelections {
  /**
   * Only the count of child posts is read, not the child posts themselves, so the reply count
   * comes back as a single nullable Int.
   */
  private val __childPostsAggregate = listOf(
      CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type
      ).build()
  )

  /**
   * id is the only field here wrapped in notNull(); ownerId, name and type are typed as nullable.
   */
  private val __channel = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "ownerId",
        type = Uuid.type
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = GraphQLString.type
      ).build()
  )

  /**
   * A group goal's badge selects just id and path, far fewer fields than __list2 selects for post
   * attachments.
   */
  private val __badgeFile = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "path",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Sits one level under the user and carries its own badgeFile subtree, which makes it the
   * deepest nesting in this file: post, member, user, goal, file.
   */
  private val __calculatedNewestAchievedGroupGoal = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "badgeFile",
        type = File.type
      ).selections(
        selections = __badgeFile
      ).build()
  )

  /**
   * photos is typed JSON and has no sub-selection, so its inner structure is not described here.
   */
  private val __user = listOf(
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
        name = "calculatedNewestAchievedGroupGoal",
        type = GroupGoal.type
      ).selections(
        selections = __calculatedNewestAchievedGroupGoal
      ).build()
  )

  /**
   * The user field repeats withDiscarded set to true, the same argument that the member field
   * receives in __insertChannelPostWithRelations, so both levels are requested with that flag.
   */
  private val __member = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "userId",
        type = Uuid.type
      ).build(),
      CompiledField.Builder(
        name = "user",
        type = User.type
      ).arguments(listOf(
            CompiledArgument.Builder("withDiscarded", true).build()
          )
        ).selections(
        selections = __user
      ).build()
  )

  /**
   * Each element pairs a reactionType with its count. The parent types this field as
   * FrequentReaction.type.notNull().list(), so an element cannot be null, but the list itself can.
   */
  private val __calculatedMostFrequentReactions = listOf(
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
   * Holds the total reaction count, kept separate from the filtered reactions list that
   * __reactions selects.
   */
  private val __reactionsAggregate = listOf(
      CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type
      ).build()
  )

  /**
   * Gives the selections for each Reaction in the reactions list. The parent types that list as
   * Reaction.type.list(), so both the list and its elements are nullable, unlike the hyperlink
   * list.
   */
  private val __list = listOf(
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
   * The reactions connection exposes only its list field here; the arguments that narrow it are
   * set where it is used, in __insertChannelPostWithRelations.
   */
  private val __reactions = listOf(
      CompiledField.Builder(
        name = "list",
        type = Reaction.type.list()
      ).selections(
        selections = __list
      ).build()
  )

  /**
   * Gives the selections for each hyperlink. hasLinkPreview is a nullable Boolean, so an absent
   * value stays distinct from false.
   */
  private val __list1 = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "hasLinkPreview",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Hyperlink.type.notNull().list() wraps the element type first, so the elements are non-null and
   * only the surrounding list is nullable.
   */
  private val __channelPostHyperlinks = listOf(
      CompiledField.Builder(
        name = "list",
        type = Hyperlink.type.notNull().list()
      ).selections(
        selections = __list1
      ).build()
  )

  /**
   * Holds the full attachment metadata for each file. size, width and height are Int, duration is
   * Float, and every field except id is nullable, so a file without dimensions or duration still
   * fits this shape.
   */
  private val __list2 = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "size",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "extension",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bucket",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "path",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "width",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "height",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "mimeType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "wistiaId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "thumbnailPath",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Wraps __list2 as the list field of the files connection, with both the list and its elements
   * nullable.
   */
  private val __files = listOf(
      CompiledField.Builder(
        name = "list",
        type = File.type.list()
      ).selections(
        selections = __list2
      ).build()
  )

  /**
   * Lists the post fields read back after the insert. member passes withDiscarded true. reactions
   * passes per set to 1 and a where filter that matches userId against the operation's userId
   * variable. files is ordered by createdAt ascending, so attachments arrive oldest first. All of
   * these argument values are fixed here except userId.
   */
  private val __insertChannelPostWithRelations = listOf(
      CompiledField.Builder(
        name = "id",
        type = Uuid.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "parentPostId",
        type = Uuid.type
      ).build(),
      CompiledField.Builder(
        name = "calculatedRootPostId",
        type = Uuid.type
      ).build(),
      CompiledField.Builder(
        name = "childPostsAggregate",
        type = ChildPostAggregate.type
      ).selections(
        selections = __childPostsAggregate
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
        name = "channel",
        type = Channel.type
      ).selections(
        selections = __channel
      ).build(),
      CompiledField.Builder(
        name = "member",
        type = Member.type
      ).arguments(listOf(
            CompiledArgument.Builder("withDiscarded", value = true).build()
          )
        ).selections(
        selections = __member
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "lexicalData",
        type = JSON.type
      ).build(),
      CompiledField.Builder(
        name = "eventId",
        type = GraphQLString.type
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
      ).build(),
      CompiledField.Builder(
        name = "calculatedTotalCommentCountOfActiveMembers",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "reactions",
        type = ReactionConnection.type
      ).arguments(listOf(
            CompiledArgument.Builder("per", 1).build(),
            CompiledArgument.Builder("where", mapOf("userId" to mapOf("equals" to CompiledVariable("userId")))).build()
          )
        ).selections(
        selections = __reactions
      ).build(),
      CompiledField.Builder(
        name = "channelPostHyperlinks",
        type = HyperlinkConnection.type
      ).selections(
        selections = __channelPostHyperlinks
      ).build(),
      CompiledField.Builder(
        name = "files",
        type = FileConnection.type
      ).arguments(listOf(
            CompiledArgument.Builder("orderBy", listOf(
                mapOf("createdAt" to "asc")
              )
            ).build()
          )
        ).selections(
        selections = __files
      ).build()
  )

  /**
   * The whole new post, reply linkage included, is sent in the data variable as the object
   * argument; no other input is taken.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "insertChannelPostWithRelations",
        type = ChannelPost.type
      ).arguments(listOf(
            CompiledArgument.Builder("object", CompiledVariable("data")).build()
          )
        ).selections(
        selections = __insertChannelPostWithRelations
      ).build()
  )
}
