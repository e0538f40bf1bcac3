/*
 * Describes, as Apollo compiled selection sets, the field tree of a query that pages through the
 * replies to one post. The public __root selects channelPosts filtered by $postId and paged by
 * $page, and each reply in it uses __list. Each reply also nests a short childPosts preview whose
 * items use __list4. Each level keeps its own copy of the nested sets (for example __channel for
 * replies and __channel1 for their children), so editing one level leaves the other untouched. All
 * members are vals set up in declaration order when the object is first used, so a set must be
 * declared above any set that embeds it, or the embedding set would capture null.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
 * Selections for the paginated replies query. __root is the only public entry; every other list
 * here is a nested selection set that __root reaches. Variables used are $postId (the parent post),
 * $page, and $userId (the user whose reaction is looked up on each post).
 */
object GetPaginatedRepliesQuerySelections {
  /**
   * Count under childPostsAggregate for each reply in __list. That field passes no arguments, so
   * no member filter applies here, unlike the childPosts field beside it. The count and the
   * preview can therefore differ; for example, a count of 5 can sit next to a childPosts list of
   * two items fetched with per 2.
   */
  private val __childPostsAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type
        ).build()
  )

  /**
   * Channel of a reply. Only id is wrapped in CompiledNotNullType, matching a non-null schema
   * type. ownerId, name and type are nullable, so a reply can arrive with any of them null.
   */
  private val __channel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Badge image of a newest achieved group goal, reduced to id and path. Unlike the attachment
   * file sets (__list3), it selects no calculatedUrl, so only the stored path is available for the
   * badge.
   */
  private val __badgeFile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
        ).build(), 
        CompiledField.Builder(
          name = "path",
          type = GraphQLString.type
        ).build()
  )

  /**
   * Group goal of a reply author, reached as reply, member, user, goal. badgeFile uses the File
   * type but with the narrow __badgeFile selection rather than the full attachment fields.
   */
  private val __calculatedNewestAchievedGroupGoal: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Author profile fields reached through member.user. photos is a JSON scalar, so its inner shape
   * is not described here. activeAt is the DateTime custom scalar, whose Kotlin form depends on
   * the adapter registered for that scalar. calculatedNewestAchievedGroupGoal pulls in
   * __calculatedNewestAchievedGroupGoal.
   */
  private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Author membership of a reply. userId is selected beside user, so the id is still there when
   * the nullable user object comes back null. The user field passes withDiscarded true as a
   * literal baked into the selection, and the member field in __list passes the same literal, so
   * both hops carry it.
   */
  private val __member: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
        ).build(), 
        CompiledField.Builder(
          name = "userId",
          type = Uuid.type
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
   * Entries of calculatedMostFrequentReactions in __list. The enclosing field is a list of
   * CompiledNotNullType FrequentReaction, so entries are declared non-null. The list itself,
   * reactionType and count stay nullable.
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
   * Reaction count on a reply. The reactionsAggregate field has no where argument, unlike the
   * reactions field beside it that narrows to $userId. The two therefore answer different
   * questions: an overall count, and that one user's own reaction.
   */
  private val __reactionsAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type
        ).build()
  )

  /**
   * A reaction's id and type. Nothing here identifies the reacting user, because the enclosing
   * field's filter already fixes the user to $userId.
   */
  private val __list1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
        ).build(), 
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
        ).build()
  )

  /**
   * At most one reaction per post. The where filter on the enclosing field limits it to reactions
   * whose userId equals $userId, and per 1 caps the result, so an empty list means that user has no
   * reaction on the post.
   */
  private val __reactions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = Reaction.type)
        ).selections(__list1).build()
  )

  /**
   * Hyperlink fields under channelPostHyperlinks for a reply. hasLinkPreview is a nullable
   * Boolean, so a consumer sees true, false or null and must choose how to treat null.
   */
  private val __list2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Wraps hyperlink items in a list whose elements are declared non-null while the list itself may
   * be null. The channelPostHyperlinks field passes no orderBy or per argument, so no ordering is
   * requested for links.
   */
  private val __channelPostHyperlinks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = CompiledNotNullType(ofType = Hyperlink.type))
        ).selections(__list2).build()
  )

  /**
   * Attachment fields for each file of a reply. Both the stored location (bucket, path,
   * thumbnailPath) and the computed URLs (calculatedUrl, calculatedThumbnailUrl) are selected.
   * width, height and size are Int, duration is Float, and all of them are nullable.
   */
  private val __list3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Attachment list of a reply. Unlike the hyperlink list, its elements are declared nullable.
   * Ordering comes from the orderBy argument on the files field in __list, which passes a list
   * holding one map, whereas channelPosts and childPosts pass a bare map.
   */
  private val __files: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = File.type)
        ).selections(__list3).build()
  )

  /**
   * Same count for each child post in the preview. __list4 selects no childPosts of its own, so
   * this count is the only sign that a child has replies of its own; for example, a count of 3
   * arrives with no nested list to show.
   */
  private val __childPostsAggregate1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type
        ).build()
  )

  /**
   * Channel of each child post, with the same four fields as __channel. It is declared separately,
   * so the two levels can diverge without touching each other.
   */
  private val __channel1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Badge file for a child-post author's goal, with the same shape as __badgeFile.
   */
  private val __badgeFile1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
        ).build(), 
        CompiledField.Builder(
          name = "path",
          type = GraphQLString.type
        ).build()
  )

  /**
   * Goal of a child-post author. It feeds __badgeFile1 rather than __badgeFile, so the child level
   * stays self-contained.
   */
  private val __calculatedNewestAchievedGroupGoal1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Profile of a child-post author, with the same fields as __user. Adding a field to only one of
   * the two makes reply authors and preview authors carry different data.
   */
  private val __user1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Membership of a child-post author. The childPosts field in __list asks for member.id isNull
   * false, yet the member object here is still typed nullable, so consumers must handle null
   * anyway.
   */
  private val __member1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
        ).build(), 
        CompiledField.Builder(
          name = "userId",
          type = Uuid.type
        ).build(), 
        CompiledField.Builder(
          name = "user",
          type = User.type
        ).arguments(listOf(
            CompiledArgument.Builder(
              name = "withDiscarded",
              value = true
            ).build()
        )).selections(__user1).build()
  )

  /**
   * Frequent-reaction entries for child posts, with the same shape as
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
   * Overall reaction count for each child post. Like its reply-level twin, it carries no user
   * filter.
   */
  private val __reactionsAggregate1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type
        ).build()
  )

  /**
   * Reaction id and type for the $userId reaction on a child post. The user is fixed by the where
   * argument on the enclosing field, so it is not selected here.
   */
  private val __list5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
        ).build(), 
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
        ).build()
  )

  /**
   * Child-level twin of __reactions. The reactions field in __list4 passes the same per 1 and the
   * same where on $userId, so one $userId value drives both the reply level and the preview level.
   */
  private val __reactions1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = Reaction.type)
        ).selections(__list5).build()
  )

  /**
   * Hyperlink fields for child posts, the same as __list2.
   */
  private val __list6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * Child-post hyperlinks, with elements declared non-null just as at the reply level.
   */
  private val __channelPostHyperlinks1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = CompiledNotNullType(ofType = Hyperlink.type))
        ).selections(__list6).build()
  )

  /**
   * File fields for child-post attachments, matching __list3 field for field. A field added to
   * only one of the two sets appears on just that level.
   */
  private val __list7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
   * File list of a child post, with nullable elements. It is ordered by the orderBy argument on
   * the files field in __list4, which is again a list holding one createdAt asc map.
   */
  private val __files1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = File.type)
        ).selections(__list7).build()
  )

  /**
   * Fields of each child post in the preview. They match __list field for field, with the same
   * literal arguments on member, reactions and files, but stop before childPosts. Nesting
   * therefore ends at one level: replies carry a preview of their children, and those children
   * carry none.
   */
  private val __list4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
            CompiledArgument.Builder(
              name = "withDiscarded",
              value = true
            ).build()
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
          type = CompiledListType(ofType = CompiledNotNullType(ofType = FrequentReaction.type))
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
            CompiledArgument.Builder(
              name = "per",
              value = 1
            ).build(), 
            CompiledArgument.Builder(
              name = "where",
              value = mapOf(
                  "userId" to mapOf(
                  "equals" to CompiledVariable(
                  name = "userId"
                  )
              )
              )
            ).build()
        )).selections(__reactions1).build(), 
        CompiledField.Builder(
          name = "channelPostHyperlinks",
          type = HyperlinkConnection.type
        ).selections(__channelPostHyperlinks1).build(), 
        CompiledField.Builder(
          name = "files",
          type = FileConnection.type
        ).arguments(listOf(
            CompiledArgument.Builder(
              name = "orderBy",
              value = listOf(
                mapOf<String, String>(
                  "createdAt" to "asc"
                )
              )
            ).build()
        )).selections(__files1).build()
  )

  /**
   * Paging info for a reply's childPosts preview. As arithmetic, a totalCount of 5 split 2 per
   * page gives totalPages 3 (2, 2, 1). The childPosts field passes no page argument, so this query
   * has no way to ask for a later page of a preview.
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
   * Preview connection for a reply. Unlike __channelPosts, its list elements are wrapped in
   * CompiledNotNullType, so a null child entry does not fit this shape.
   */
  private val __childPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = CompiledNotNullType(ofType = ChannelPost.type))
        ).selections(__list4).build(), 
        CompiledField.Builder(
          name = "meta",
          type = ChannelPostsMeta.type
        ).selections(__meta).build()
  )

  /**
   * Fields of each reply on the requested page. Every argument in it is a literal except the
   * $userId used by reactions. Changing the preview size, its ordering or its member filter
   * therefore means editing the childPosts arguments here, not the variables. Those arguments ask
   * for children oldest first, per 2, and only where member.id isNull is false.
   */
  private val __list: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = Uuid.type)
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
            CompiledArgument.Builder(
              name = "withDiscarded",
              value = true
            ).build()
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
          type = CompiledListType(ofType = CompiledNotNullType(ofType = FrequentReaction.type))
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
              value = mapOf(
                  "userId" to mapOf(
                  "equals" to CompiledVariable(
                  name = "userId"
                  )
              )
              )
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
              value = listOf(
                mapOf<String, String>(
                  "createdAt" to "asc"
                )
              )
            ).build()
        )).selections(__files).build(), 
        CompiledField.Builder(
          name = "childPosts",
          type = ChildPostConnection.type
        ).arguments(listOf(
            CompiledArgument.Builder(
              name = "orderBy",
              value = mapOf<String, String>(
                "createdAt" to "asc"
              )
            ).build(), 
            CompiledArgument.Builder(
              name = "per",
              value = 2
            ).build(), 
            CompiledArgument.Builder(
              name = "where",
              value = mapOf(
                  "member" to mapOf(
                  "id" to mapOf<String, Boolean>(
                  "isNull" to false
                  )
              )
              )
            ).build()
        )).selections(__childPosts).build()
  )

  /**
   * Paging info for the top-level reply list, driven by per 10 and $page on channelPosts. For
   * example, a totalCount of 41 gives totalPages 5, with one reply on page 5. Comparing page with
   * totalPages tells whether more pages remain.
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
   * Top-level connection under channelPosts, pairing the page of replies (__list) with meta1 at
   * the same level. Its list elements are declared nullable, unlike the child preview list, so a
   * page's list may hold null entries.
   */
  private val __channelPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "list",
          type = CompiledListType(ofType = ChannelPost.type)
        ).selections(__list).build(), 
        CompiledField.Builder(
          name = "meta",
          type = ChannelPostsMeta.type
        ).selections(__meta1).build()
  )

  /**
   * Asks for the replies whose parentPostId equals $postId, oldest first, 10 per page, with the page
   * number taken from $page. Changing per here also changes how many replies each page returns and
   * how meta1 counts pages; for example, 23 replies at per 10 fill pages of 10, 10 and 3.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "channelPosts",
          type = ChannelPostsConnection.type
        ).arguments(listOf(
            CompiledArgument.Builder(
              name = "orderBy",
              value = mapOf<String, String>(
                "createdAt" to "asc"
              )
            ).build(), 
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable(
                name = "page"
              )
            ).build(), 
            CompiledArgument.Builder(
              name = "per",
              value = 10
            ).build(), 
            CompiledArgument.Builder(
              name = "where",
              value = mapOf(
                  "parentPostId" to mapOf(
                  "equals" to CompiledVariable(
                  name = "postId"
                  )
              )
              )
            ).build()
        )).selections(__channelPosts).build()
  )
}
