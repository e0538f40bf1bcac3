/*
 * Builds the static Apollo selection tree for the mutation that calls updateChannelPostByPk with
 * the post chosen by $id and channelPinnedAt set from $pinnedAt, and describes the updated post
 * the response returns. Small private selection lists are built first and nested into their
 * parents through selections(), up to the one public root list. Besides $id and $pinnedAt, $userId
 * is read three times: by calculatedHasUserVoted, by the reactions where filter and by
 * calculatedHasUserRead. The remaining arguments are literals, such as per 3 on poll responses and
 * per 1 on reactions.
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
 * Kotlin initializes these properties in the order they are written, so each list must be declared
 * above any list that nests it; a parent placed first would read a child that is still null. The
 * numeric suffixes keep apart selections that share a field name, such as "list" on poll options,
 * poll responses, reactions, hyperlinks and files. __user and __user1 differ: the member's user
 * also gets calculatedRole and calculatedNewestAchievedGroupGoal. Both user fields and the member
 * field pass withDiscarded true. In the "list" types, notNull().list() forbids null items, while
 * the Reaction and File lists allow them.
 */
object PinChannelPostToChannelMutationSelections {

    /**
     * Channel channel on object (Channel) {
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
     * File badgeFile on object (File) {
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
     * GroupGoal calculatedNewestAchievedGroupGoal on object (GroupGoal) {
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
        ).selections(__badgeFile)
        .build()
    )

    /**
     * User user on object (User) {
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
        ).selections(__calculatedNewestAchievedGroupGoal)
        .build()
    )

    /**
     * Member member on object (Member) {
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
        )).selections(__user)
        .build()
    )

    /**
     * PollResponseAggregate pollResponsesAggregate on object (PollResponseAggregate) {
     */
    private val __pollResponsesAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * User user on object (User) {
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
     * PollResponse list on object (PollResponse) {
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
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "withDiscarded",
                value = true
            ).build()
        )).selections(__user1)
        .build()
    )

    /**
     * ChannelPostsMeta meta on object (ChannelPostsMeta) {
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
     * PollResponseConnection pollResponses on object (PollResponseConnection) {
     */
    private val __pollResponses: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = PollResponse.type.notNull().list()
        ).selections(__list1)
        .build(),
        CompiledField.Builder(
            name = "meta",
            type = ChannelPostsMeta.type
        ).selections(__meta)
        .build()
    )

    /**
     * PollOption list on object (PollOption) {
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
                value = CompiledVariable(
                    name = "userId"
                )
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
                value = mapOf<String, Any>(
                    "createdAt" to "desc"
                )
            ).build(),
            CompiledArgument.Builder(
                name = "per",
                value = 3
            ).build()
        )).selections(__pollResponses)
        .build()
    )

    /**
     * PollOptionConnection pollOptions on object (PollOptionConnection) {
     */
    private val __pollOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = PollOption.type.notNull().list()
        ).selections(__list)
        .build()
    )

    /**
     * Poll poll on object (Poll) {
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
        ).selections(__pollResponsesAggregate)
        .build(),
        CompiledField.Builder(
            name = "pollOptions",
            type = PollOptionConnection.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "orderBy",
                value = mapOf<String, Any>(
                    "order" to "asc"
                )
            ).build()
        )).selections(__pollOptions)
        .build()
    )

    /**
     * FrequentReaction calculatedMostFrequentReactions on object (FrequentReaction) {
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
     * ReactionAggregate reactionsAggregate on object (ReactionAggregate) {
     */
    private val __reactionsAggregate: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Reaction list on object (Reaction) {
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
     * ReactionConnection reactions on object (ReactionConnection) {
     */
    private val __reactions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = Reaction.type.list()
        ).selections(__list2)
        .build()
    )

    /**
     * Hyperlink list on object (Hyperlink) {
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
     * HyperlinkConnection channelPostHyperlinks on object (HyperlinkConnection) {
     */
    private val __channelPostHyperlinks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = Hyperlink.type.notNull().list()
        ).selections(__list3)
        .build()
    )

    /**
     * File list on object (File) {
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
     * FileConnection files on object (FileConnection) {
     */
    private val __files: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = File.type.list()
        ).selections(__list4)
        .build()
    )

    /**
     * ChannelPost updateChannelPostByPk on object (ChannelPost) {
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
        ).selections(__channel)
        .build(),
        CompiledField.Builder(
            name = "member",
            type = Member.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "withDiscarded",
                value = true
            ).build()
        )).selections(__member)
        .build(),
        CompiledField.Builder(
            name = "poll",
            type = Poll.type
        ).selections(__poll)
        .build(),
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
        ).selections(__calculatedMostFrequentReactions)
        .build(),
        CompiledField.Builder(
            name = "reactionsAggregate",
            type = ReactionAggregate.type
        ).selections(__reactionsAggregate)
        .build(),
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
                value = mapOf<String, Any>(
                    "userId" to mapOf<String, Any>(
                        "equals" to CompiledVariable(
                            name = "userId"
                        )
                    )
                )
            ).build()
        ))
          .selections(__reactions)
        .build(),
        CompiledField.Builder(
            name = "channelPostHyperlinks",
            type = HyperlinkConnection.type
        ).selections(__channelPostHyperlinks)
        .build(),
        CompiledField.Builder(
            name = "files",
            type = FileConnection.type
        ).arguments(listOf(CompiledArgument.Builder(
            name = "orderBy",
            value = listOf(
                mapOf<String, Any>(
                    "createdAt" to "asc"
                )
            )
        ).build()))
          .selections(__files)
        .build(),
        CompiledField.Builder(
            name = "calculatedHasUserRead",
            type = GraphQLBoolean.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "userId",
                value = CompiledVariable(
                    name = "userId"
                )
            ).build()
        ))
        .build()
    )

    /**
     * This single field is the only public entry point; every private list above is reachable only
     * through it. The mutation identifies the post by the $id variable inside primaryKeys and
     * writes only one column, channelPinnedAt, taken from the $pinnedAt variable, so the
     * value the caller sends is stored as is and no other column of the post is changed by this
     * request.
     */
    val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "updateChannelPostByPk",
        type = ChannelPost.type
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "primaryKeys",
            value = mapOf<String, Any>(
                "id" to CompiledVariable(
                    name = "id"
                )
            )
        ).build(),
        CompiledArgument.Builder(
            name = "set",
            value = mapOf<String, Any>(
                "channelPinnedAt" to CompiledVariable(
                    name = "pinnedAt"
                )
            )
        ).build()
    )).selections(__updateChannelPostByPk)
      .build())
}
