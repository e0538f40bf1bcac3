/*
 * Declares, as Apollo compiled selections, the full response shape of the feed-page query: a page
 * of top-level forum posts, each with its channel, author member and user, optional poll,
 * reactions, hyperlinks, files and a short preview of replies. Small private lists are built from
 * the leaves up and nested through selections, ending in the public __root that Apollo walks at
 * runtime. Reply previews use a separate "Short" family of lists that leaves out polls, pin
 * timestamps and further childPosts, so nesting stops one level below a top-level post. All values
 * are immutable and are built once, in declaration order, when the object initializes. The userId
 * variable feeds three arguments: the poll option vote flag and the reaction filters on both posts
 * and replies.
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
 * Field selections for the feed-page query, nested from `__root` down to leaf scalars. Only `id`
 * fields are marked non-null, so every other field may come back as null. The variables `customFeedOrder`,
 * `page`, `predefined`, `groupIds` and `userId` must be supplied with each request, because the
 * arguments below refer to them by name.
 */
object GetFeedPageQuerySelections {
  /**
   * Channel of a top-level post: id, ownerId, name and type. channelShort repeats these four
   * fields for replies, so editing one list without the other gives top-level posts and reply
   * previews different channel data.
   */
  private val channel: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("ownerId", Uuid.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("type", GraphQLString.type).build()
    )

  /**
   * Badge image of a goal, reduced to id and path. Unlike fileFields, no calculatedUrl is
   * selected, so only the raw path is available here.
   */
  private val badgeFile: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("path", GraphQLString.type).build()
    )

  /**
   * Goal shown next to an author, with its badgeFile nested. It is declared after badgeFile
   * because Kotlin initializes object properties from top to bottom, and a list declared lower
   * down would still be null when passed to selections here.
   */
  private val newestGoal: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("badgeFile", File.type).selections(
            badgeFile
        ).build()
    )

  /**
   * Author profile nested under member. Both calculatedProfilePhotoUrl and the raw photos JSON are
   * selected. Compared with pollResponseUser, it adds calculatedRole and the newest achieved goal.
   * It differs from userShort only in field order.
   */
  private val user: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("calculatedProfilePhotoUrl", GraphQLString.type).build(),
        CompiledField.Builder("activeAt", DateTime.type).build(),
        CompiledField.Builder("photos", JSON.type).build(),
        CompiledField.Builder("calculatedFullName", GraphQLString.type).build(),
        CompiledField.Builder("calculatedRole", GraphQLString.type).build(),
        CompiledField.Builder("calculatedNewestAchievedGroupGoal", GroupGoal.type).selections(
            newestGoal
        ).build()
    )

  /**
   * Author membership of a top-level post: id, userId and the nested user. withDiscarded true is
   * set on this user field and again on the member field in channelPostFields. Each level carries
   * the argument independently, so changing one does not change the other.
   */
  private val member: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("userId", Uuid.type).build(),
        CompiledField.Builder("user",
            User.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("withDiscarded", true).build()
            )
        ).selections(
            user
        ).build()
    )

  /**
   * Whole-poll vote total, a single nullable Int. It is separate from the per-option pollResponses
   * meta below, which belongs to one option.
   */
  private val pollResponsesAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type).build()
    )

  /**
   * Minimal voter profile for a poll response: id, name, activity time and photos, with no role or
   * goal.
   */
  private val pollResponseUser: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("calculatedFullName", GraphQLString.type).build(),
        CompiledField.Builder("activeAt", DateTime.type).build(),
        CompiledField.Builder("calculatedProfilePhotoUrl", GraphQLString.type).build(),
        CompiledField.Builder("photos", JSON.type).build()
    )

  /**
   * One vote: when it was cast, the optionId it picked, and the voter, requested with
   * withDiscarded true. No response id is selected, so each item has only these three fields.
   */
  private val pollResponseList: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", DateTime.type).build(),
        CompiledField.Builder("optionId", Uuid.type).build(),
        CompiledField.Builder("user",
            User.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("withDiscarded", true).build()
            )
        ).selections(
            pollResponseUser
        ).build()
    )

  /**
   * Paging numbers for one option's responses. Because per is fixed at 3 in pollResponseFields,
   * per reads 3 while totalCount may be larger. For example, eight votes would give a list of
   * three and a totalCount of 8.
   */
  private val pollResponsesMeta: List<CompiledSelection> = listOf(
        CompiledField.Builder("per", GraphQLInt.type).build(),
        CompiledField.Builder("page", GraphQLInt.type).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type).build(),
        CompiledField.Builder("totalPages", GraphQLInt.type).build()
    )

  /**
   * Connection for an option's responses: a nullable list of non-null PollResponse items, plus
   * meta typed as ChannelPostsMeta with the four paging fields.
   */
  private val pollResponses: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", PollResponse.type.notNull().list()).selections(
            pollResponseList
        ).build(),
        CompiledField.Builder("meta", ChannelPostsMeta.type).selections(
            pollResponsesMeta
        ).build()
    )

  /**
   * Fields of one poll option. calculatedHasUserVoted is evaluated for the userId variable, the
   * same one used by both reaction filters, so a single value drives all three. pollResponses asks
   * for three responses with the newest createdAt first, which gives a preview of recent voters
   * for each option rather than the full list.
   */
  private val pollResponseFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("emoji", GraphQLString.type).build(),
        CompiledField.Builder("calculatedPercentage", GraphQLFloat.type).build(),
        CompiledField.Builder("calculatedHasUserVoted", GraphQLBoolean.type).arguments(
            listOf(
                CompiledArgument.Builder("userId",
                    CompiledVariable("userId")
                ).build()
            )
        ).build(),
        CompiledField.Builder("order", GraphQLInt.type).build(),
        CompiledField.Builder("pollResponses",
            PollResponseConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("orderBy", mapOf(
                        "createdAt" to "desc"
                    )).build(),
                CompiledArgument.Builder("per", 3).build()
            )
        ).selections(
            pollResponses
        ).build()
    )

  /**
   * Puts the option fields inside the connection's list. The elements are non-null, but the list
   * itself may be null.
   */
  private val pollOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", PollOption.type.notNull().list()).selections(
            pollResponseFields
        ).build()
    )

  /**
   * Poll attached to a top-level post. Options are requested ordered by their order field
   * ascending, so an option with order 1 precedes one with order 2 whatever their creation times.
   * questionLexicalData is typed as a String here, whereas post bodies select lexicalData as JSON.
   * endDate and timeZone arrive as separate fields.
   */
  private val poll: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("question", GraphQLString.type).build(),
        CompiledField.Builder("questionLexicalData", GraphQLString.type).build(),
        CompiledField.Builder("pollResponsesAggregate", PollResponseAggregate.type).selections(
            pollResponsesAggregate
        ).build(),
        CompiledField.Builder("endDate", DateTime.type).build(),
        CompiledField.Builder("allowMultiple", GraphQLBoolean.type).build(),
        CompiledField.Builder("timeZone", GraphQLString.type).build(),
        CompiledField.Builder("pollOptions",
            PollOptionConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("orderBy", mapOf(
                        "order" to "asc"
                    )).build()
            )
        ).selections(
            pollOptions
        ).build()
    )

  /**
   * Each entry pairs a reactionType with its count. In channelPostFields this becomes a nullable
   * list of non-null entries.
   */
  private val mostFrequentReactions: List<CompiledSelection> = listOf(
        CompiledField.Builder("reactionType", GraphQLString.type).build(),
        CompiledField.Builder("count", GraphQLInt.type).build()
    )

  /**
   * Total reaction count on a post, independent of the one-item reactions list.
   */
  private val reactionsAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type).build()
    )

  /**
   * Only id and type are read from a reaction. The filter that chooses which reaction appears sits
   * on the reactions arguments in channelPostFields.
   */
  private val reactionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type).build()
    )

  /**
   * The reaction element type is not marked non-null, so a null entry is allowed in this list.
   */
  private val reactions: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", Reaction.type.list()).selections(
            reactionFields
        ).build()
    )

  /**
   * Link in a post: its id, url and the hasLinkPreview flag.
   */
  private val hyperlinkFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("hasLinkPreview", GraphQLBoolean.type).build()
    )

  /**
   * Used without arguments in channelPostFields, so no page size or order is set for hyperlinks.
   */
  private val channelPostHyperlinks: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", Hyperlink.type.notNull().list()).selections(
            hyperlinkFields
        ).build()
    )

  /**
   * Attachment metadata. It selects the raw storage fields (bucket, path, thumbnailPath) as well
   * as calculatedUrl and calculatedThumbnailUrl. width, height and size are nullable Ints, and
   * duration is a nullable Float.
   */
  private val fileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("size", GraphQLInt.type).build(),
        CompiledField.Builder("extension", GraphQLString.type).build(),
        CompiledField.Builder("bucket", GraphQLString.type).build(),
        CompiledField.Builder("path", GraphQLString.type).build(),
        CompiledField.Builder("width", GraphQLInt.type).build(),
        CompiledField.Builder("height", GraphQLInt.type).build(),
        CompiledField.Builder("mimeType", GraphQLString.type).build(),
        CompiledField.Builder("duration", GraphQLFloat.type).build(),
        CompiledField.Builder("wistiaId", GraphQLString.type).build(),
        CompiledField.Builder("thumbnailPath", GraphQLString.type).build(),
        CompiledField.Builder("calculatedUrl", GraphQLString.type).build(),
        CompiledField.Builder("calculatedThumbnailUrl", GraphQLString.type).build()
    )

  /**
   * File elements may be null. Their order comes from the orderBy argument where this list is
   * used.
   */
  private val files: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", File.type.list()).selections(
            fileFields
        ).build()
    )

  /**
   * Reply count for a reply, selected by postFields. Top-level posts do not select this aggregate;
   * they get counts from childPosts meta and calculatedTotalCommentCountOfActiveMembers.
   */
  private val childPostsAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type).build()
    )

  /**
   * First of the Short family, used only under postFields for reply previews. Each Short list
   * holds the same fields as its full counterpart above, but they are separate values, so a change
   * to one set does not reach the other.
   */
  private val channelShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("ownerId", Uuid.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("type", GraphQLString.type).build()
    )

  /**
   * Same id and path as badgeFile, for goals on reply authors.
   */
  private val badgeFileShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("path", GraphQLString.type).build()
    )

  /**
   * Reply-author goal. It nests badgeFileShort and is declared after it for the same
   * initialization-order reason as newestGoal.
   */
  private val newestGoalShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("badgeFile", File.type).selections(
            badgeFileShort
        ).build()
    )

  /**
   * Reply author profile. It has the same fields as user, with activeAt listed before
   * calculatedProfilePhotoUrl.
   */
  private val userShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("activeAt", DateTime.type).build(),
        CompiledField.Builder("calculatedProfilePhotoUrl", GraphQLString.type).build(),
        CompiledField.Builder("photos", JSON.type).build(),
        CompiledField.Builder("calculatedFullName", GraphQLString.type).build(),
        CompiledField.Builder("calculatedRole", GraphQLString.type).build(),
        CompiledField.Builder("calculatedNewestAchievedGroupGoal", GroupGoal.type).selections(
            newestGoalShort
        ).build()
    )

  /**
   * Reply author membership. Like member, it passes withDiscarded true on the nested user.
   */
  private val memberShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("userId", Uuid.type).build(),
        CompiledField.Builder("user",
            User.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("withDiscarded", true).build()
            )
        ).selections(
            userShort
        ).build()
    )

  /**
   * Reaction type and count pairs for a reply, matching mostFrequentReactions.
   */
  private val mostFrequentReactionsShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("reactionType", GraphQLString.type).build(),
        CompiledField.Builder("count", GraphQLInt.type).build()
    )

  /**
   * Total reaction count on a reply.
   */
  private val reactionsAggregateShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type).build()
    )

  /**
   * Reaction id and type for a reply. The userId filter is set in postFields.
   */
  private val reactionFieldsShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type).build()
    )

  /**
   * Reply reactions list with nullable elements, like reactions.
   */
  private val reactionsShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", Reaction.type.list()).selections(
            reactionFieldsShort
        ).build()
    )

  /**
   * Link fields for a reply, matching hyperlinkFields.
   */
  private val hyperlinkFieldsShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("hasLinkPreview", GraphQLBoolean.type).build()
    )

  /**
   * Reply hyperlinks list with non-null elements. No arguments are given where it is used.
   */
  private val channelPostHyperlinksShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", Hyperlink.type.notNull().list()).selections(
            hyperlinkFieldsShort
        ).build()
    )

  /**
   * Attachment fields for a reply, identical to fileFields.
   */
  private val fileFieldsShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("size", GraphQLInt.type).build(),
        CompiledField.Builder("extension", GraphQLString.type).build(),
        CompiledField.Builder("bucket", GraphQLString.type).build(),
        CompiledField.Builder("path", GraphQLString.type).build(),
        CompiledField.Builder("width", GraphQLInt.type).build(),
        CompiledField.Builder("height", GraphQLInt.type).build(),
        CompiledField.Builder("mimeType", GraphQLString.type).build(),
        CompiledField.Builder("duration", GraphQLFloat.type).build(),
        CompiledField.Builder("wistiaId", GraphQLString.type).build(),
        CompiledField.Builder("thumbnailPath", GraphQLString.type).build(),
        CompiledField.Builder("calculatedUrl", GraphQLString.type).build(),
        CompiledField.Builder("calculatedThumbnailUrl", GraphQLString.type).build()
    )

  /**
   * Reply files list with nullable elements. It is ordered by the createdAt ascending argument in
   * postFields.
   */
  private val filesShort: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", File.type.list()).selections(
            fileFieldsShort
        ).build()
    )

  /**
   * Fields of one reply inside childPosts. Compared with channelPostFields, it adds
   * childPostsAggregate and leaves out channelPinnedAt, globalFeedPinnedAt, poll and childPosts. A
   * reply therefore carries its own reply count but no nested replies. The reactions arguments
   * (per 1, userId equals the variable) and the files createdAt ascending order repeat those on
   * top-level posts.
   */
  private val postFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("parentPostId", Uuid.type).build(),
        CompiledField.Builder("calculatedRootPostId", Uuid.type).build(),
        CompiledField.Builder("childPostsAggregate", ChildPostAggregate.type).selections(
            childPostsAggregate
        ).build(),
        CompiledField.Builder("type", GraphQLString.type).build(),
        CompiledField.Builder("createdAt", DateTime.type).build(),
        CompiledField.Builder("channel",
            Channel.type
        ).selections(
            channelShort
        ).build(),
        CompiledField.Builder("member",
            Member.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("withDiscarded", true).build()
            )
        ).selections(
            memberShort
        ).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
        CompiledField.Builder("lexicalData", JSON.type).build(),
        CompiledField.Builder("eventId", GraphQLString.type).build(),
        CompiledField.Builder("calculatedMostFrequentReactions", FrequentReaction.type.notNull().list()).selections(
            mostFrequentReactionsShort
        ).build(),
        CompiledField.Builder("reactionsAggregate", ReactionAggregate.type).selections(
            reactionsAggregateShort
        ).build(),
        CompiledField.Builder("reactions",
            ReactionConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("per", 1).build(),
                CompiledArgument.Builder("where", mapOf(
                        "userId" to mapOf(
                            "equals" to CompiledVariable("userId")
                        )
                    )).build()
            )
        ).selections(
            reactionsShort
        ).build(),
        CompiledField.Builder("channelPostHyperlinks",
            HyperlinkConnection.type
        ).selections(
            channelPostHyperlinksShort
        ).build(),
        CompiledField.Builder("files",
            FileConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("orderBy", listOf(
                        mapOf(
                            "createdAt" to "asc"
                        )
                    )).build()
            )
        ).selections(
            filesShort
        ).build(),
        CompiledField.Builder("calculatedTotalCommentCountOfActiveMembers", GraphQLInt.type).build()
    )

  /**
   * Paging numbers for the reply preview. Because per is 2, a post with five matching replies
   * would list two, while totalCount may report 5.
   */
  private val childPostsPageMeta: List<CompiledSelection> = listOf(
        CompiledField.Builder("per", GraphQLInt.type).build(),
        CompiledField.Builder("page", GraphQLInt.type).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type).build(),
        CompiledField.Builder("totalPages", GraphQLInt.type).build()
    )

  /**
   * Replies connection: a nullable list of non-null ChannelPost items, each shaped by postFields,
   * plus meta.
   */
  private val childPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", ChannelPost.type.notNull().list()).selections(
            postFields
        ).build(),
        CompiledField.Builder("meta", ChannelPostsMeta.type).selections(
            childPostsPageMeta
        ).build()
    )

  /**
   * Fields of one top-level feed post. reactions asks for at most one reaction whose userId equals
   * the userId variable, so the list holds that user's reaction, if any, rather than a sample.
   * files are ordered by createdAt ascending and passed as a one-item list of orderings, unlike
   * the single-map orderBy used elsewhere. childPosts asks for the two newest replies whose member
   * id is not null, which leaves replies without a member out of the preview.
   */
  private val channelPostFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Uuid.type.notNull()).build(),
        CompiledField.Builder("parentPostId", Uuid.type).build(),
        CompiledField.Builder("calculatedRootPostId", Uuid.type).build(),
        CompiledField.Builder("type", GraphQLString.type).build(),
        CompiledField.Builder("channelPinnedAt", DateTime.type).build(),
        CompiledField.Builder("globalFeedPinnedAt", DateTime.type).build(),
        CompiledField.Builder("createdAt", DateTime.type).build(),
        CompiledField.Builder("channel",
            Channel.type
        ).selections(
            channel
        ).build(),
        CompiledField.Builder("member",
            Member.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("withDiscarded", true).build()
            )
        ).selections(
            member
        ).build(),
        CompiledField.Builder("poll",
            Poll.type
        ).selections(
            poll
        ).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
        CompiledField.Builder("lexicalData", JSON.type).build(),
        CompiledField.Builder("eventId", GraphQLString.type).build(),
        CompiledField.Builder("calculatedMostFrequentReactions", FrequentReaction.type.notNull().list()).selections(
            mostFrequentReactions
        ).build(),
        CompiledField.Builder("reactionsAggregate", ReactionAggregate.type).selections(
            reactionsAggregate
        ).build(),
        CompiledField.Builder("reactions",
            ReactionConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("per", 1).build(),
                CompiledArgument.Builder("where", mapOf(
                        "userId" to mapOf(
                            "equals" to CompiledVariable("userId")
                        )
                    )).build()
            )
        ).selections(
            reactions
        ).build(),
        CompiledField.Builder("channelPostHyperlinks",
            HyperlinkConnection.type
        ).selections(
            channelPostHyperlinks
        ).build(),
        CompiledField.Builder("files",
            FileConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("orderBy", listOf(
                        mapOf(
                            "createdAt" to "asc"
                        )
                    )).build()
            )
        ).selections(
            files
        ).build(),
        CompiledField.Builder("calculatedTotalCommentCountOfActiveMembers", GraphQLInt.type).build(),
        CompiledField.Builder("childPosts",
            ChildPostConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("orderBy", mapOf(
                        "createdAt" to "desc"
                    )).build(),
                CompiledArgument.Builder("per", 2).build(),
                CompiledArgument.Builder("where", mapOf(
                        "member" to mapOf(
                            "id" to mapOf(
                                "isNull" to false
                            )
                        )
                    )).build()
            )
        ).selections(
            childPosts
        ).build()
    )

  /**
   * Paging numbers for the feed itself, with per fixed at 10 by __root. Comparing page with
   * totalPages tells whether more exists; for example, page 3 with totalPages 3 is the last page.
   */
  private val channelPostsPageMeta: List<CompiledSelection> = listOf(
        CompiledField.Builder("per", GraphQLInt.type).build(),
        CompiledField.Builder("page", GraphQLInt.type).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type).build(),
        CompiledField.Builder("totalPages", GraphQLInt.type).build()
    )

  /**
   * Top-level connection. Its list elements are not marked non-null, unlike the replies list in
   * childPosts, so a null entry is allowed here but not among replies.
   */
  private val channelPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", ChannelPost.type.list()).selections(
            channelPostFields
        ).build(),
        CompiledField.Builder("meta", ChannelPostsMeta.type).selections(
            channelPostsPageMeta
        ).build()
    )

  /**
   * One page of top-level forum posts. The page size is fixed at 10, and only `page` varies, so
   * `totalPages` in the meta is counted in pages of 10. The filter has four parts. The channel's
   * group must be in `groupIds`, so the variable is used as a collection. The channel type must be
   * the literal "forum". Posts with a `globalFeedPinnedAt` value are excluded. Posts with a
   * `parentPostId` are excluded, so replies never appear here as feed items.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("channelPosts",
            ChannelPostsConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("orderBy", CompiledVariable("customFeedOrder")).build(),
                CompiledArgument.Builder("page", CompiledVariable("page")).build(),
                CompiledArgument.Builder("per", 10).build(),
                CompiledArgument.Builder("predefined", CompiledVariable("predefined")).build(),
                CompiledArgument.Builder("where", mapOf(
                        "channel" to mapOf(
                            "groupId" to mapOf(
                                "in" to CompiledVariable("groupIds")
                            ),
                            "type" to mapOf(
                                "equals" to "forum"
                            )
                        ),
                        "globalFeedPinnedAt" to mapOf(
                            "isNull" to true
                        ),
                        "parentPostId" to mapOf(
                            "isNull" to true
                        )
                    )).build()
            )
        ).selections(
            channelPosts
        ).build()
    )
}
