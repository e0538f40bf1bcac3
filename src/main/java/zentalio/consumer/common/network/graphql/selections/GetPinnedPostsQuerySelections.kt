/*
 * Describes, as an Apollo compiled-selection tree, every field the pinned-posts query asks for, so
 * the Apollo runtime can read and write responses of exactly that shape. Leaf lists are declared
 * first, and each parent field attaches a child list through selections(), ending in __root, the
 * only public value. Object properties initialize top to bottom, so a list must sit above every
 * list that references it; moving one below its parent would hand the parent a null. Argument
 * values are fixed literals, except those built with CompiledVariable, which take the operation's
 * userId and groupId variables when the query runs.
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
import zentalio.consumer.common.network.graphql.type.ChannelPostsConnection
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
 * Holds no mutable state: every list is built once, when the object is first accessed, and then
 * shared by all readers.
 */
object GetPinnedPostsQuerySelections {
  /**
   * Channel summary for each post; only id is marked notNull(), so ownerId, name and type may come
   * back null.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "ownerId", type = Uuid.type).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "type", type = GraphQLString.type).build()
  )

  /**
   * Badge image of a group goal, reduced to its id and stored path; no computed URL is requested
   * at this depth.
   */
  private val __badgeFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "path", type = GraphQLString.type).build()
  )

  /**
   * Third level of nesting under a post author (user, then goal, then badge file), so this list
   * must be declared before __user.
   */
  private val __calculatedNewestAchievedGroupGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "badgeFile", type = File.type)
        .selections(__badgeFile)
        .build()
  )

  /**
   * Full author profile shown with a post, including role and newest achieved goal; compare
   * __user1, which keeps only four of these fields.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(
        name = "calculatedProfilePhotoUrl",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(name = "activeAt", type = DateTime.type).build(),
    CompiledField.Builder(name = "photos", type = JSON.type).build(),
    CompiledField.Builder(name = "calculatedFullName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "calculatedRole", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "calculatedNewestAchievedGroupGoal", type = GroupGoal.type)
        .selections(__calculatedNewestAchievedGroupGoal)
        .build()
  )

  /**
   * Post author wrapper; the nested user field passes the literal argument withDiscarded = true
   * rather than a variable.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "user", type = User.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "withDiscarded", value = true).build()
    ))
        .selections(__user)
        .build()
  )

  /**
   * Only the total response count of a poll is requested from its aggregate.
   */
  private val __pollResponsesAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build()
  )

  /**
   * Lighter user shape for poll voters: id, name, activity time and photos, without role, profile
   * photo URL or goal.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "calculatedFullName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "activeAt", type = DateTime.type).build(),
    CompiledField.Builder(name = "photos", type = JSON.type).build()
  )

  /**
   * One poll response: when it was created, which option it belongs to, and the voter through
   * __user1.
   */
  private val __list2: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "createdAt", type = DateTime.type).build(),
    CompiledField.Builder(name = "optionId", type = Uuid.type).build(),
    CompiledField.Builder(name = "user", type = User.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "withDiscarded", value = true).build()
    ))
        .selections(__user1)
        .build()
  )

  /**
   * Paging figures for the response list; the field is typed ChannelPostsMeta even though it sits
   * under a poll-response connection.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "per", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "page", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "totalCount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "totalPages", type = GraphQLInt.type).build()
  )

  /**
   * PollResponse.type.notNull().list() lets the list itself be null but requires each entry to be
   * non-null.
   */
  private val __pollResponses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "list",
        type = PollResponse.type.notNull().list()
    )
        .selections(__list2)
        .build(),
    CompiledField.Builder(name = "meta", type = ChannelPostsMeta.type)
        .selections(__meta)
        .build()
  )

  /**
   * One poll option. calculatedHasUserVoted is bound to the $userId variable, so the same option
   * can return different values for different callers. pollResponses asks for at most 3 entries,
   * newest createdAt first; an option with ten responses would still carry no more than three in
   * its list.
   */
  private val __list1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "text", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "emoji", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "calculatedPercentage", type = GraphQLFloat.type).build(),
    CompiledField.Builder(
        name = "calculatedHasUserVoted",
        type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "userId", value = CompiledVariable("userId")).build()
    ))
        .build(),
    CompiledField.Builder(name = "order", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "pollResponses", type = PollResponseConnection.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "orderBy", value = mapOf("createdAt" to "desc")).build(),
      CompiledArgument.Builder(name = "per", value = 3).build()
    ))
        .selections(__pollResponses)
        .build()
  )

  /**
   * The options list of a poll; as with responses, entries are non-null while the list may be
   * null.
   */
  private val __pollOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "list",
        type = PollOption.type.notNull().list()
    )
        .selections(__list1)
        .build()
  )

  /**
   * Poll attached to a post. pollOptions is sorted by its order field ascending, so options with
   * order 2, 0 and 1 come back as 0, 1, 2; pollResponsesAggregate gives the overall count.
   */
  private val __poll: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "question", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "questionLexicalData", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "pollResponsesAggregate", type = PollResponseAggregate.type)
        .selections(__pollResponsesAggregate)
        .build(),
    CompiledField.Builder(name = "endDate", type = DateTime.type).build(),
    CompiledField.Builder(name = "allowMultiple", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "timeZone", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "pollOptions", type = PollOptionConnection.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "orderBy", value = mapOf("order" to "asc")).build()
    ))
        .selections(__pollOptions)
        .build()
  )

  /**
   * Pairs of reaction type and count; the enclosing field is a list of non-null entries.
   */
  private val __calculatedMostFrequentReactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "reactionType", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build()
  )

  /**
   * Total reaction count for a post, taken from its aggregate.
   */
  private val __reactionsAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build()
  )

  /**
   * A reaction reduced to its id and type.
   */
  private val __list3: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "type", type = GraphQLString.type).build()
  )

  /**
   * Reaction.type.list() carries no notNull(), so individual entries may be null, unlike the poll
   * option and hyperlink lists.
   */
  private val __reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "list",
        type = Reaction.type.list()
    ).selections(__list3).build()
  )

  /**
   * Hyperlink found in a post, with a flag telling whether a link preview exists for it.
   */
  private val __list4: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "hasLinkPreview", type = GraphQLBoolean.type).build()
  )

  /**
   * Hyperlinks of a post, requested without arguments, so order and paging are left to the server.
   */
  private val __channelPostHyperlinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "list",
        type = Hyperlink.type.notNull().list()
    )
        .selections(__list4)
        .build()
  )

  /**
   * File metadata: raw storage fields (bucket, path, thumbnailPath) alongside the calculated URLs,
   * plus dimensions and duration for media.
   */
  private val __list5: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "size", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "extension", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "bucket", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "path", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "width", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "height", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "mimeType", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "duration", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "wistiaId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "thumbnailPath", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "calculatedUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "calculatedThumbnailUrl", type = GraphQLString.type).build()
  )

  /**
   * File list of a post; entries may be null because the element type is not marked notNull().
   */
  private val __files: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "list",
        type = File.type.list()
    ).selections(__list5).build()
  )

  /**
   * Only the profile photo URL is needed from this second user selection.
   */
  private val __user2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "calculatedProfilePhotoUrl",
        type = GraphQLString.type
    ).build()
  )

  /**
   * Second member selection, adding userId and the user's photo URL; it passes the same
   * withDiscarded = true argument as __member.
   */
  private val __member1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "userId", type = Uuid.type).build(),
    CompiledField.Builder(name = "user", type = User.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "withDiscarded", value = true).build()
    ))
        .selections(__user2)
        .build()
  )

  /**
   * Fields of one pinned post. member appears twice with the same name and the same argument, so
   * GraphQL field merging returns a single member object holding the union of __member and
   * __member1. reactions asks for per = 1 filtered on userId equal to $userId, giving at most one
   * reaction made by that user. files is ordered oldest first, with orderBy sent as a one-element
   * list of maps rather than a bare map. calculatedHasUserRead also depends on $userId.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = Uuid.type.notNull()).build(),
    CompiledField.Builder(name = "parentPostId", type = Uuid.type).build(),
    CompiledField.Builder(name = "calculatedRootPostId", type = Uuid.type).build(),
    CompiledField.Builder(name = "type", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "channelPinnedAt", type = DateTime.type).build(),
    CompiledField.Builder(name = "globalFeedPinnedAt", type = DateTime.type).build(),
    CompiledField.Builder(name = "createdAt", type = DateTime.type).build(),
    CompiledField.Builder(name = "channel", type = Channel.type)
        .selections(__channel)
        .build(),
    CompiledField.Builder(name = "member", type = Member.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "withDiscarded", value = true).build()
    ))
        .selections(__member)
        .build(),
    CompiledField.Builder(name = "poll", type = Poll.type)
        .selections(__poll)
        .build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "lexicalData", type = JSON.type).build(),
    CompiledField.Builder(name = "eventId", type = GraphQLString.type).build(),
    CompiledField.Builder(
        name = "calculatedMostFrequentReactions",
        type = FrequentReaction.type.notNull().list()
    ).selections(__calculatedMostFrequentReactions).build(),
    CompiledField.Builder(name = "reactionsAggregate", type = ReactionAggregate.type)
        .selections(__reactionsAggregate)
        .build(),
    CompiledField.Builder(
        name = "calculatedTotalCommentCountOfActiveMembers",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(name = "reactions", type = ReactionConnection.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "per", value = 1).build(),
      CompiledArgument.Builder(
          name = "where",
          value = mapOf("userId" to mapOf("equals" to CompiledVariable("userId")))
        ).build()
    ))
        .selections(__reactions)
        .build(),
    CompiledField.Builder(name = "channelPostHyperlinks", type = HyperlinkConnection.type)
        .selections(__channelPostHyperlinks)
        .build(),
    CompiledField.Builder(name = "files", type = FileConnection.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "orderBy", value = listOf(mapOf("createdAt" to "asc"))).build()
    ))
        .selections(__files)
        .build(),
    CompiledField.Builder(name = "member", type = Member.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "withDiscarded", value = true).build()
    ))
        .selections(__member1)
        .build(),
    CompiledField.Builder(
        name = "calculatedHasUserRead",
        type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "userId", value = CompiledVariable("userId")).build()
    )).build()
  )

  /**
   * The post list inside the connection; entries may be null because ChannelPost.type.list() has
   * no notNull().
   */
  private val __channelPosts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "list",
        type = ChannelPost.type.list()
    ).selections(__list).build()
  )

  /**
   * Single root field. The where filter keeps posts whose globalFeedPinnedAt is set, whose
   * channel's groupId equals $groupId, and whose parentPostId is null, meaning top-level posts
   * only. Results are sorted by globalFeedPinnedAt descending and limited by per = 50, so with 60
   * matching posts only the 50 most recently pinned are requested, since no page argument is
   * passed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "channelPosts", type = ChannelPostsConnection.type)
        .arguments(listOf(
      CompiledArgument.Builder(name = "orderBy", value = mapOf("globalFeedPinnedAt" to "desc")).build(),
      CompiledArgument.Builder(name = "per", value = 50).build(),
      CompiledArgument.Builder(name = "where", value = mapOf(
        "globalFeedPinnedAt" to mapOf("isNull" to false),
        "channel" to mapOf("groupId" to mapOf("equals" to CompiledVariable("groupId"))),
        "parentPostId" to mapOf("isNull" to true)
      )).build()
    ))
        .selections(__channelPosts)
        .build()
  )
}
