/*
 * Builds the Apollo compiled selection tree for a mutation that calls updateChannelPostByPk on the
 * post whose id comes from the id variable, sets its globalFeedPinnedAt from the pinnedAt
 * variable, and reads back the updated ChannelPost. The private lists are leaf-to-root pieces:
 * each is attached to a parent field through selections(), and only __root is public. Kotlin runs
 * object property initializers in declaration order, so a list must be declared before the list
 * that embeds it; a reference to a later one would read null. Apart from id and pinnedAt, the tree
 * also refers to a userId variable, in poll option vote flags, in the reaction filter and in the
 * read flag.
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
import zentalio.consumer.common.network.graphql.type.ChannelPostsMeta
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
import zentalio.consumer.common.network.graphql.type.Poll
import zentalio.consumer.common.network.graphql.type.PollOption
import zentalio.consumer.common.network.graphql.type.PollOptionConnection
import zentalio.consumer.common.network.graphql.type.PollResponse
import zentalio.consumer.common.network.graphql.type.PollResponseAggregate
import zentalio.consumer.common.network.graphql.type.PollResponseConnection
import zentalio.consumer.common.network.graphql.type.Reaction
import zentalio.consumer.common.network.graphql.type.ReactionAggregate
import zentalio.consumer.common.network.graphql.type.ReactionConnection
import zentalio.consumer.common.network.graphql.type.User
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Holds the field tree as nested CompiledSelection lists. Each list describes one object level,
 * and its entries are CompiledField values built once when the object is first accessed.
 */
object PinChannelPostToFeedMutationSelections {
  /**
   * Channel fields returned with the post. Only id is wrapped in notNull(); ownerId, name
   * and type use the bare type.
   */
  private val __channel: List<CompiledSelection> = listOf(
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
   * Badge image of a group goal, embedded under the goal's badgeFile field. It asks only for the
   * file's id and storage path.
   */
  private val __badgeFile: List<CompiledSelection> = listOf(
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
   * Goal object hung on the post author's user record. Its badgeFile field reuses __badgeFile for
   * the image.
   */
  private val __calculatedNewestAchievedGroupGoal: List<CompiledSelection> = listOf(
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
    ).selections(__badgeFile).build()
  )

  /**
   * Full author profile read through member.user. Unlike the lighter __user1 used for poll voters,
   * it also carries calculatedRole and the newest achieved group goal.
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
      name = "calculatedNewestAchievedGroupGoal",
      type = GroupGoal.type
    ).selections(__calculatedNewestAchievedGroupGoal).build()
  )

  /**
   * Author of the post as a member. The nested user field passes withDiscarded = true as a literal
   * constant, not a variable, so callers cannot change it per request; the member field that
   * embeds this list passes the same literal.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "withDiscarded",
        value = true
      ).build()
    )).selections(__user).build()
  )

  /**
   * Poll-wide response total, read as a single nullable count.
   */
  private val __pollResponsesAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Reduced user shape for people who answered a poll option: id, name, activity time and photos
   * only.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "calculatedFullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activeAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = JSON.type
    ).build()
  )

  /**
   * One poll response row. It gives the chosen optionId, the time of the answer and the responder
   * through __user1, again with the constant withDiscarded = true.
   */
  private val __list1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "optionId",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).arguments(listOf(CompiledArgument.Builder(name = "withDiscarded", value = true).build())).selections(__user1).build()
  )

  /**
   * Paging block for an option's responses, reusing the ChannelPostsMeta type. Because the parent
   * asks for per = 3, list carries one page of responses while totalCount and totalPages describe
   * the whole set.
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
   * Responses of one poll option. list is typed as a nullable list of non-null PollResponse
   * entries, so the list may be absent but no element inside it may be null.
   */
  private val __pollResponses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = PollResponse.type.notNull().list()
    ).selections(__list1).build(),
    CompiledField.Builder(
      name = "meta",
      type = ChannelPostsMeta.type
    ).selections(__meta).build()
  )

  /**
   * One poll option. calculatedHasUserVoted is evaluated for the userId variable. pollResponses
   * asks for createdAt descending with per = 3, so each option returns the newest three answers
   * first. Here orderBy is a single map, whereas files passes a list of maps.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "emoji",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "calculatedPercentage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "calculatedHasUserVoted",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pollResponses",
      type = PollResponseConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any>("createdAt" to "desc")
      ).build(),
      CompiledArgument.Builder(
        name = "per",
        value = 3
      ).build()
    )).selections(__pollResponses).build()
  )

  /**
   * Options of a poll, again as a nullable list of non-null entries, each shaped by __list.
   */
  private val __pollOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = PollOption.type.notNull().list()
    ).selections(__list).build()
  )

  /**
   * Poll attached to the post, or null when the server sends none. pollOptions is sorted by the
   * order field ascending, so options with order 2, 0 and 1 come back as 0, 1, 2. The poll-wide
   * count comes from pollResponsesAggregate, not from summing options.
   */
  private val __poll: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "questionLexicalData",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "allowMultiple",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pollResponsesAggregate",
      type = PollResponseAggregate.type
    ).selections(__pollResponsesAggregate).build(),
    CompiledField.Builder(
      name = "pollOptions",
      type = PollOptionConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any>("order" to "asc")
      ).build()
    )).selections(__pollOptions).build()
  )

  /**
   * Summary of the post's most frequent reactions as type and count pairs. The parent field types
   * this as a nullable list of non-null FrequentReaction entries.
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
   * Total number of reactions on the post.
   */
  private val __reactionsAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Minimal reaction entry: its id and its reaction type string.
   */
  private val __list2: List<CompiledSelection> = listOf(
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
   * Reaction list elements use the bare Reaction type. Option and hyperlink lists wrap theirs in
   * notNull().
   */
  private val __reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Reaction.type.list()
    ).selections(__list2).build()
  )

  /**
   * One link found in the post, with its URL and a flag for whether a link preview exists.
   */
  private val __list3: List<CompiledSelection> = listOf(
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
   * Links of the post, as a nullable list of non-null Hyperlink entries.
   */
  private val __channelPostHyperlinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Hyperlink.type.notNull().list()
    ).selections(__list3).build()
  )

  /**
   * Metadata for one attached file. It covers storage location (bucket, path), dimensions,
   * duration, MIME type and both raw and computed URLs for the file and its thumbnail.
   */
  private val __list4: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "calculatedUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "calculatedThumbnailUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Attachments of the post. Here the element type is the bare File type, so entries in the list
   * may themselves be null.
   */
  private val __files: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = File.type.list()
    ).selections(__list4).build()
  )

  /**
   * Fields read back from the updated post. The reactions field is filtered with where userId
   * equals the userId variable and per = 1, so it returns at most one page holding a single
   * reaction matching that user, not the post's full reaction list. Files are ordered by createdAt
   * ascending, so the oldest attachment comes first. calculatedHasUserRead is evaluated for the
   * same userId.
   */
  private val __updateChannelPostByPk: List<CompiledSelection> = listOf(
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
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channelPinnedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "globalFeedPinnedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(CompiledArgument.Builder(name = "withDiscarded", value = true).build())).selections(__member).build(),
    CompiledField.Builder(
      name = "poll",
      type = Poll.type
    ).selections(__poll).build(),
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
      name = "channelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "editedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "calculatedMostFrequentReactions",
      type = FrequentReaction.type.notNull().list()
    ).selections(__calculatedMostFrequentReactions).build(),
    CompiledField.Builder(
      name = "reactionsAggregate",
      type = ReactionAggregate.type
    ).selections(__reactionsAggregate).build(),
    CompiledField.Builder(
      name = "calculatedTotalCommentCountOfActiveMembers",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reactions",
      type = ReactionConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "per",
        value = 1
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>("userId" to mapOf("equals" to CompiledVariable("userId")))
      ).build()
    )).selections(__reactions).build(),
    CompiledField.Builder(
      name = "channelPostHyperlinks",
      type = HyperlinkConnection.type
    ).selections(__channelPostHyperlinks).build(),
    CompiledField.Builder(
      name = "files",
      type = FileConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = listOf<Map<String, String>>(mapOf<String, String>("createdAt" to "asc"))
      ).build()
    )).selections(__files).build(),
    CompiledField.Builder(
      name = "calculatedHasUserRead",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    )).build()
  )

  /**
   * Entry point of the mutation. primaryKeys maps id to the id variable to pick the post, and set
   * maps only globalFeedPinnedAt to the pinnedAt variable, so this update writes no other column.
   * channelPinnedAt is only read back, never set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateChannelPostByPk",
      type = ChannelPost.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "primaryKeys",
        value = mapOf("id" to CompiledVariable("id"))
      ).build(),
      CompiledArgument.Builder(
        name = "set",
        value = mapOf("globalFeedPinnedAt" to CompiledVariable("pinnedAt"))
      ).build()
    )).selections(__updateChannelPostByPk).build()
  )
}
