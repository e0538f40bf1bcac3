/*
 * Describes, as nested Apollo compiled selection lists, the field tree of a query that pages
 * through the direct comments of one post, each with its author, reactions, links, files and its
 * two oldest replies. Data flows down from the public __root. channelPosts selects a comment list
 * and paging meta. Each comment nests member, user, group goal and badge file, plus a childPosts
 * reply list whose entries repeat the comment fields without a further childPosts. The operation
 * must supply the page, postId and userId variables, which are referenced through
 * CompiledVariable.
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
import zentalio.consumer.common.network.graphql.type.ChildPostAggregate
import zentalio.consumer.common.network.graphql.type.ChildPostConnection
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
 * Holds only immutable vals. Each private list is declared after every list it nests, because
 * object properties initialize in textual order and a list cannot use one declared below it.
 */
public object GetChannelPostDetailCommentsQuerySelections {
  /**
   * Comment-level childPostsAggregate selects only count. It carries no arguments, so the member
   * filter and per limit set on the childPosts field do not apply to it.
   */
  private val __childPostsAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Channel fields for a comment. Here, as in every list in this object, id is the only field
   * declared non-null; ownerId, name and type may come back null.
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
   * Badge file of a newest achieved group goal, reduced to id and path, unlike the fourteen-field
   * file selection used for post attachments.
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
   * Group goal shown with a comment's author. It nests __badgeFile, which is why that list sits
   * above it.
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
   * Author's user fields. photos is typed with the JSON scalar, so no selection here describes its
   * contents, and activeAt uses the DateTime scalar. The goal field nests
   * __calculatedNewestAchievedGroupGoal.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "calculatedProfilePhotoUrl",
      type = GraphQLString.type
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
   * Comment author. withDiscarded true is set on the user field here and again on the member field
   * inside __list, so both levels carry it. Removing it at one level leaves the other unchanged.
   */
  private val __member: List<CompiledSelection> = listOf(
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
    )).selections(__user).build()
  )

  /**
   * Entry shape for calculatedMostFrequentReactions: a reactionType with its count. The field
   * using it is typed as a list of non-null entries, so the list itself may be null but a null
   * entry inside it is not allowed.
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
   * Total reaction count for a comment. It has no arguments, so the userId filter applied to the
   * reactions field does not narrow it.
   */
  private val __reactionsAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Entry fields for the filtered reactions list of a comment: only id and type are selected.
   */
  private val __list1: List<CompiledSelection> = listOf(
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
   * Limits reactions to at most one entry (`per` 1) whose `userId` equals the `userId` operation
   * variable.
   */
  private val __reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Reaction.type.list()
    ).selections(__list1).build()
  )

  /**
   * Hyperlink fields of a comment: id, url and hasLinkPreview, the last a nullable Boolean.
   */
  private val __list2: List<CompiledSelection> = listOf(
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
   * Wraps a comment's hyperlinks in a list whose entries are non-null. The field using it has no
   * ordering or paging argument set here.
   */
  private val __channelPostHyperlinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Hyperlink.type.notNull().list()
    ).selections(__list2).build()
  )

  /**
   * Attachment fields, fourteen in all. size, width and height are Int and duration is Float.
   * calculatedUrl and calculatedThumbnailUrl are selected alongside the bucket, path and
   * thumbnailPath fields.
   */
  private val __list3: List<CompiledSelection> = listOf(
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
   * File list whose entries may be null, since the type is File.type.list() without notNull on the
   * element, unlike the hyperlink list. Ordering comes from the orderBy argument on the enclosing
   * files field.
   */
  private val __files: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = File.type.list()
    ).selections(__list3).build()
  )

  /**
   * Reply-level counterpart of __childPostsAggregate. It is the only child-related field selected
   * for a reply, since __list4 has no childPosts field.
   */
  private val __childPostsAggregate1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Field-for-field copy of __channel, used by replies. The two lists are separate objects, so
   * editing one leaves the other's selection unchanged, and a change meant for both must be made
   * twice.
   */
  private val __channel1: List<CompiledSelection> = listOf(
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
   * Reply-level badge file with the same two fields as __badgeFile.
   */
  private val __badgeFile1: List<CompiledSelection> = listOf(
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
   * Reply-level group goal. It nests __badgeFile1 rather than __badgeFile.
   */
  private val __calculatedNewestAchievedGroupGoal1: List<CompiledSelection> = listOf(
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
    ).selections(__badgeFile1).build()
  )

  /**
   * User fields for a reply's author. It matches __user but points at
   * __calculatedNewestAchievedGroupGoal1.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "calculatedProfilePhotoUrl",
      type = GraphQLString.type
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
    ).selections(__calculatedNewestAchievedGroupGoal1).build()
  )

  /**
   * Reply author. It also sets withDiscarded true on the user field and nests __user1.
   */
  private val __member1: List<CompiledSelection> = listOf(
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
    )).selections(__user1).build()
  )

  /**
   * Reply-level frequent reaction entries, with the same reactionType and count pair as
   * __calculatedMostFrequentReactions.
   */
  private val __calculatedMostFrequentReactions1: List<CompiledSelection> = listOf(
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
   * Reply-level reaction count. Like __reactionsAggregate, it takes no arguments.
   */
  private val __reactionsAggregate1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Reply reaction entry fields, id and type, for the filtered list in __reactions1.
   */
  private val __list5: List<CompiledSelection> = listOf(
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
   * Same one-entry reaction filter as `__reactions`, bound to the same `userId` variable, for replies.
   */
  private val __reactions1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Reaction.type.list()
    ).selections(__list5).build()
  )

  /**
   * Reply hyperlink fields, matching __list2.
   */
  private val __list6: List<CompiledSelection> = listOf(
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
   * Reply hyperlink list, whose entries are non-null as in __channelPostHyperlinks.
   */
  private val __channelPostHyperlinks1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Hyperlink.type.notNull().list()
    ).selections(__list6).build()
  )

  /**
   * Reply attachment fields, the same fourteen as __list3. Adding a file field for both comments
   * and replies means editing both lists.
   */
  private val __list7: List<CompiledSelection> = listOf(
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
   * Reply file list with nullable entries. It nests __list7.
   */
  private val __files1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = File.type.list()
    ).selections(__list7).build()
  )

  /**
   * Fields of each reply. It repeats every field of __list in the same order and with the same
   * arguments, including the reactions filter on the userId variable and files ordered by
   * createdAt ascending. It has no childPosts field, so nesting stops after one level of replies.
   */
  private val __list4: List<CompiledSelection> = listOf(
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
    ).selections(__childPostsAggregate1).build(),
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
    ).selections(__channel1).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder("withDiscarded", true).build()
    )).selections(__member1).build(),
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
    ).selections(__calculatedMostFrequentReactions1).build(),
    CompiledField.Builder(
      name = "reactionsAggregate",
      type = ReactionAggregate.type
    ).selections(__reactionsAggregate1).build(),
    CompiledField.Builder(
      name = "calculatedTotalCommentCountOfActiveMembers",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reactions",
      type = ReactionConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("per", 1).build(),
      CompiledArgument.Builder("where", mapOf<String, Any?>("userId" to mapOf<String, Any?>("equals" to CompiledVariable("userId")))).build()
    )).selections(__reactions1).build(),
    CompiledField.Builder(
      name = "channelPostHyperlinks",
      type = HyperlinkConnection.type
    ).selections(__channelPostHyperlinks1).build(),
    CompiledField.Builder(
      name = "files",
      type = FileConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("orderBy", listOf(
        mapOf<String, Any?>("createdAt" to "asc")
      )).build()
    )).selections(__files1).build()
  )

  /**
   * Paging meta for the replies under one comment: per, page, totalCount and totalPages, all
   * nullable Int. childPosts sets per 2 and no page argument, so only its first page is requested.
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
   * Replies of one comment. Unlike the top-level comment list, the list entries are non-null
   * (ChannelPost.type.notNull().list()), though the list itself may be null. meta comes from
   * __meta.
   */
  private val __childPosts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = ChannelPost.type.notNull().list()
    ).selections(__list4).build(),
    CompiledField.Builder(
      name = "meta",
      type = ChannelPostsMeta.type
    ).selections(__meta).build()
  )

  /**
   * Fields of each top-level comment, ending in childPosts. childPosts takes orderBy createdAt asc
   * as a single map, whereas files wraps its ordering in a one-element list of maps; each value is
   * kept in exactly the shape written. childPosts also takes per 2 and a where clause requiring
   * member id isNull false. Example: if a comment has five replies and two of them have a null
   * member id, the arguments ask for the two oldest of the remaining three.
   */
  private val __list: List<CompiledSelection> = listOf(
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
    ).selections(__childPostsAggregate).build(),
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
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder("withDiscarded", true).build()
    )).selections(__member).build(),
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
      CompiledArgument.Builder("per", 1).build(),
      CompiledArgument.Builder("where", mapOf<String, Any?>("userId" to mapOf<String, Any?>("equals" to CompiledVariable("userId")))).build()
    )).selections(__reactions).build(),
    CompiledField.Builder(
      name = "channelPostHyperlinks",
      type = HyperlinkConnection.type
    ).selections(__channelPostHyperlinks).build(),
    CompiledField.Builder(
      name = "files",
      type = FileConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("orderBy", listOf(
        mapOf<String, Any?>("createdAt" to "asc")
      )).build()
    )).selections(__files).build(),
    CompiledField.Builder(
      name = "childPosts",
      type = ChildPostConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("orderBy", mapOf<String, Any>("createdAt" to "asc")).build(),
      CompiledArgument.Builder("per", 2).build(),
      CompiledArgument.Builder("where", mapOf<String, Any?>("member" to mapOf<String, Any>("id" to mapOf<String, Any>("isNull" to false)))).build()
    )).selections(__childPosts).build()
  )

  /**
   * Carries the same four fields as __meta, but for the outer channelPosts page selected by the
   * page variable with 10 entries per page.
   */
  private val __meta1: List<CompiledSelection> = listOf(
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
   * Top-level connection. Its list entries are typed ChannelPost.type.list(), so a null entry is
   * allowed here, though not in the replies list. Its meta comes from __meta1.
   */
  private val __channelPosts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = ChannelPost.type.list()
    ).selections(__list).build(),
    CompiledField.Builder(
      name = "meta",
      type = ChannelPostsMeta.type
    ).selections(__meta1).build()
  )

  /**
   * Single entry point for this query and the only public member. It selects the direct children
   * of the post passed as the `postId` variable (`parentPostId` equals `postId`), oldest first, ten per
   * page, with the page chosen by the `page` variable. At 10 per page, a post with 23 direct
   * comments spans three pages, so callers read `meta` to know when to stop.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelPosts",
      type = ChannelPostsConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("orderBy", mapOf<String, Any>("createdAt" to "asc")).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build(),
      CompiledArgument.Builder("per", 10).build(),
      CompiledArgument.Builder("where", mapOf<String, Any?>("parentPostId" to mapOf<String, Any?>("equals" to CompiledVariable("postId")))).build()
    )).selections(__channelPosts).build()
  )
}
