/*
 * Describes, as Apollo compiled selections, the full shape of the response to a mutation that
 * inserts a channel post with its relations. That shape covers the post's own scalars plus its
 * channel, author member and user, poll with options and responses, reactions, hyperlinks and
 * files. Each private list is the selection set for one nested object, and a parent field links to
 * its child list through selections(), so the tree is built bottom-up and exposed only through
 * __root. Two operation variables are referenced by name: data feeds the mutation's object
 * argument, and userId feeds two arguments deeper in the tree. Apollo reads such selections when
 * normalizing a response into its cache, where a field's arguments become part of that field's
 * cache key.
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
 * Holds the selection sets as properties whose initializers run top to bottom when the object is
 * first used. For that reason each child list is declared above the parent that embeds it, and
 * moving a parent above its child would make it reference a list that is not yet built.
 */
object CreateChannelPostMutationSelections {
    /**
     * Fields read from the post's channel. Only id and __typename are declared non-null; ownerId,
     * name and type may come back null.
     */
    private val channelSelections = listOf(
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
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Smallest file shape, with only id and path, used for the badge image under a group goal.
     * Post attachments use the much larger fileListSelections instead, so editing one does not
     * change the other.
     */
    private val badgeFileSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "path",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Group goal shown beside a user. It embeds badgeFileSelections under the nullable File-typed
     * badgeFile field, so a goal with no badge yields a null badgeFile.
     */
    private val calculatedNewestAchievedGroupGoalSelections = listOf(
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
            selections = badgeFileSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Author view of a user, reached through the post's member. Beyond id, activity time and
     * photos, it adds the calculated role and the newest achieved group goal, both of which
     * user1Selections leaves out. photos is typed JSON, so its inner structure is not described
     * here and reaches the client as raw JSON.
     */
    private val userSelections = listOf(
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
            selections = calculatedNewestAchievedGroupGoalSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Member wrapper around the post's author. The user field passes withDiscarded = true as a
     * literal, so discarded users are requested too. Because the argument belongs to the field, it
     * also becomes part of that field's cache key, and a query asking for user without it reads a
     * different cache entry.
     */
    private val memberSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = User.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "withDiscarded",
                    value = true
                ).build()
            )
        ).selections(
            selections = userSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Single count covering all responses to a poll, kept apart from the per-option response pages
     * below. count is a nullable Int.
     */
    private val pollResponsesAggregateSelections = listOf(
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Lighter user shape for people who answered a poll. It has the same id, name, activity time
     * and photos as userSelections, but no role or group goal. Its fields are listed in a
     * different order, which does not change the data requested.
     */
    private val user1Selections = listOf(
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
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * One poll response: when it was made, which option it targets, and the responding user. The
     * user is again requested with withDiscarded = true, so answers from discarded users still
     * carry a user object.
     */
    private val pollResponseListSelections = listOf(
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
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "withDiscarded",
                    value = true
                ).build()
            )
        ).selections(
            selections = user1Selections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Paging metadata for the poll response connection, typed ChannelPostsMeta even though it sits
     * under poll responses. All four numbers are nullable Int, so callers must handle each one
     * being absent.
     */
    private val metaSelections = listOf(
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
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Response page for one option. list is written as PollResponse.type.notNull().list(), so the
     * list itself may be null but no entry inside it may be.
     */
    private val pollResponsesSelections = listOf(
        CompiledField.Builder(
            name = "list",
            type = PollResponse.type.notNull().list()
        ).selections(
            selections = pollResponseListSelections
        ).build(),
        CompiledField.Builder(
            name = "meta",
            type = ChannelPostsMeta.type
        ).selections(
            selections = metaSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * One poll option. calculatedHasUserVoted takes its userId from the operation variable of that
     * name, so the same option can return a different boolean per user; in the cache, that value
     * is stored under a key containing the variable's value. pollResponses sends the map
     * {createdAt: desc} as orderBy and the integer 3 as per, and its meta selection returns the
     * paging numbers alongside the list.
     */
    private val pollOptionListSelections = listOf(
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
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "userId",
                    value = CompiledVariable("userId")
                ).build()
            )
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pollResponses",
            type = PollResponseConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "orderBy",
                    value = mapOf(
                        "createdAt" to "desc"
                    )
                ).build(),
                CompiledArgument.Builder(
                    name = "per",
                    value = 3
                ).build()
            )
        ).selections(
            selections = pollResponsesSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Options wrapper whose list is nullable but holds non-null PollOption items. The ordering
     * argument sits on the parent pollOptions field, not here.
     */
    private val pollOptionsSelections = listOf(
        CompiledField.Builder(
            name = "list",
            type = PollOption.type.notNull().list()
        ).selections(
            selections = pollOptionListSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Poll attached to a post. pollOptions passes orderBy as the single map {order: asc}, which is
     * keyed on the same order field that each option also selects. question and
     * questionLexicalData are both plain nullable strings, whereas the post's own lexicalData is
     * typed JSON.
     */
    private val pollSelections = listOf(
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
            name = "pollResponsesAggregate",
            type = PollResponseAggregate.type
        ).selections(
            selections = pollResponsesAggregateSelections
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
            name = "pollOptions",
            type = PollOptionConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "orderBy",
                    value = mapOf(
                        "order" to "asc"
                    )
                ).build()
            )
        ).selections(
            selections = pollOptionsSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Each entry pairs a reaction type with its count. The parent field types the list as nullable
     * with non-null FrequentReaction items, and no ordering or limit argument is sent for it.
     */
    private val calculatedMostFrequentReactionsSelections = listOf(
        CompiledField.Builder(
            name = "reactionType",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Total reaction count for the post. It is a separate field from the filtered reactions list,
     * so that list's per and where arguments are not applied to it.
     */
    private val reactionsAggregateSelections = listOf(
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Reaction entry holding only id and type, with no user selected. The parent's where argument
     * is what ties these entries to a user.
     */
    private val reactionListSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Wrapper for the filtered reactions. Unlike the poll and hyperlink lists,
     * Reaction.type.list() leaves both the list and its items nullable, so consumers must handle
     * null entries.
     */
    private val reactionsSelections = listOf(
        CompiledField.Builder(
            name = "list",
            type = Reaction.type.list()
        ).selections(
            selections = reactionListSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Link attached to a post. hasLinkPreview is a nullable Boolean, so a null value needs
     * handling separate from false.
     */
    private val hyperlinkListSelections = listOf(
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
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Hyperlink wrapper whose parent field carries no arguments, so links are requested without
     * any ordering or paging values. The items are declared non-null.
     */
    private val channelPostHyperlinksSelections = listOf(
        CompiledField.Builder(
            name = "list",
            type = Hyperlink.type.notNull().list()
        ).selections(
            selections = hyperlinkListSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Full attachment shape: storage location (bucket, path, thumbnailPath), dimensions (width,
     * height), mimeType, duration as a nullable Float, and wistiaId. size is a GraphQL Int, which
     * is a signed 32-bit value on the client.
     */
    private val fileListSelections = listOf(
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
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Files wrapper. Like the reactions list, both the list and its items are nullable.
     */
    private val filesSelections = listOf(
        CompiledField.Builder(
            name = "list",
            type = File.type.list()
        ).selections(
            selections = fileListSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Post returned by the insert. Every field except id and __typename is nullable, so a created
     * post may come back without its channel, member, poll or files. reactions sends per = 1 and
     * where = {userId: {equals: $userId}}, a nested map whose innermost value is resolved from the
     * operation's variables. files sends orderBy as a list holding one map, [{createdAt: asc}],
     * unlike the single-map orderBy on pollOptions and pollResponses, so keep that list shape when
     * editing the argument.
     */
    private val insertChannelPostWithRelationsSelections = listOf(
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
        ).selections(
            selections = channelSelections
        ).build(),
        CompiledField.Builder(
            name = "member",
            type = Member.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "withDiscarded",
                    value = true
                ).build()
            )
        ).selections(
            selections = memberSelections
        ).build(),
        CompiledField.Builder(
            name = "poll",
            type = Poll.type
        ).selections(
            selections = pollSelections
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
            selections = calculatedMostFrequentReactionsSelections
        ).build(),
        CompiledField.Builder(
            name = "reactionsAggregate",
            type = ReactionAggregate.type
        ).selections(
            selections = reactionsAggregateSelections
        ).build(),
        CompiledField.Builder(
            name = "calculatedTotalCommentCountOfActiveMembers",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "reactions",
            type = ReactionConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "per",
                    value = 1
                ).build(),
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "userId" to mapOf(
                            "equals" to CompiledVariable("userId")
                        )
                    )
                ).build()
            )
        ).selections(
            selections = reactionsSelections
        ).build(),
        CompiledField.Builder(
            name = "channelPostHyperlinks",
            type = HyperlinkConnection.type
        ).selections(
            selections = channelPostHyperlinksSelections
        ).build(),
        CompiledField.Builder(
            name = "files",
            type = FileConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "orderBy",
                    value = listOf(
                        mapOf(
                            "createdAt" to "asc"
                        )
                    )
                ).build()
            )
        ).selections(
            selections = filesSelections
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The only public member and the entry point of the tree. Its one field,
     * insertChannelPostWithRelations, binds its object argument to the variable data, so the
     * operation must declare data and, through nested fields, userId. The field is typed
     * ChannelPost, and unlike every nested set, this level selects no __typename.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "insertChannelPostWithRelations",
            type = ChannelPost.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "object",
                    value = CompiledVariable("data")
                ).build()
            )
        ).selections(
            selections = insertChannelPostWithRelationsSelections
        ).build()
    )
}
