package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
import magiclink.MagicLinkCallback

/**
 * Selection tree for the pin-to-feed mutation. Kotlin runs these initializers from top to bottom,
 * so each nested list must be declared above the list that embeds it. A list moved below its
 * parent would still be null when the parent is built.
 */
object PinChannelPostToFeedMutationSelections {
  /**
   * Channel fields returned with the post. Only id is wrapped in CompiledGraphQL.b; ownerId, name
   * and type use the bare type.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "ownerId",
      type = Uuid.type
    ).b(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).b()
  )

  /**
   * Badge file of an achieved goal, limited to its id and path.
   */
  private val __badgeFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).b()
  )

  /**
   * Newest goal the author has achieved. It embeds __badgeFile, so that list has to stay above
   * this one.
   */
  private val __calculatedNewestAchievedGroupGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "badgeFile",
      type = File.type
    ).c(__badgeFile).b()
  )

  /**
   * Full author profile for the post's member. __user1 is the smaller responder profile with no
   * role or goal. Keep the two apart, or each place changes what it returns.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "activeAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "photos",
      type = JSON.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedFullName",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedRole",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedNewestAchievedGroupGoal",
      type = GroupGoal.type
    ).c(__calculatedNewestAchievedGroupGoal).b()
  )

  /**
   * withDiscarded is true here on user and also on member in __updateChannelPostByPk. Change both
   * together so the two levels follow the same rule.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).apply { d = listOf(
      CompiledArgument.Builder(
        name = "withDiscarded",
        value = true
      ).a()
    ) }.c(__user).b()
  )

  /**
   * Total number of responses to the poll, separate from the paged lists under each option.
   */
  private val __pollResponsesAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).b()
  )

  /**
   * Trimmed profile for poll responders: id, name, activity time and photos.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "calculatedFullName",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "activeAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "photos",
      type = JSON.type
    ).b()
  )

  /**
   * One poll response: when it was made, which option it chose, and who made it. withDiscarded is
   * true as on the author.
   */
  private val __list1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "optionId",
      type = Uuid.type
    ).b(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).apply { d = MagicLinkCallback.singleArgument(
      name = "withDiscarded",
      value = true
    ) }.c(__user1).b()
  )

  /**
   * Paging data for an option's responses. list holds only one page, so a full count has to come
   * from totalCount here and not from the size of list.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "per",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type
    ).b()
  )

  /**
   * meta reuses the ChannelPostsMeta type for poll response paging.
   */
  private val __pollResponses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = CompiledGraphQL.a(CompiledGraphQL.b(PollResponse.type))
    ).c(__list1).b(),
    CompiledField.Builder(
      name = "meta",
      type = ChannelPostsMeta.type
    ).c(__meta).b()
  )

  /**
   * One poll option. calculatedHasUserVoted takes userId from a variable, so its value depends on
   * the variables passed at execution. pollResponses is ordered by createdAt descending with per
   * 3, which gives at most the three newest responses for each option.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "emoji",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedPercentage",
      type = GraphQLFloat.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedHasUserVoted",
      type = GraphQLBoolean.type
    ).apply { d = listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable()
      ).a()
    ) }.b(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "pollResponses",
      type = PollResponseConnection.type
    ).a(listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any>("createdAt" to "desc")
      ).a(),
      CompiledArgument.Builder(
        name = "per",
        value = 3
      ).a()
    )).c(__pollResponses).b()
  )

  /**
   * Wraps the option list in the selections from __list.
   */
  private val __pollOptions: List<CompiledSelection> = MagicLinkCallback.fieldWithSelections(
    CompiledField.Builder(
      name = "list",
      type = CompiledGraphQL.a(CompiledGraphQL.b(PollOption.type))
    ), __list
  )

  /**
   * Poll attached to the post. pollOptions is ordered by order ascending, so options arrive in
   * their stored order whatever order they were created in.
   */
  private val __poll: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "questionLexicalData",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "allowMultiple",
      type = GraphQLBoolean.type
    ).b(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "pollResponsesAggregate",
      type = PollResponseAggregate.type
    ).c(__pollResponsesAggregate).b(),
    CompiledField.Builder(
      name = "pollOptions",
      type = PollOptionConnection.type
    ).apply { d = listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any>("order" to "asc")
      ).a()
    ) }.c(__pollOptions).b()
  )

  /**
   * Each entry pairs a reaction type with its count.
   */
  private val __calculatedMostFrequentReactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reactionType",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).b()
  )

  /**
   * Only the total number of reactions is read.
   */
  private val __reactionsAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).b()
  )

  /**
   * Reaction id and type, used with the filtered reactions list below.
   */
  private val __list2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).b()
  )

  /**
   * Reaction list elements use the bare Reaction type. Option and hyperlink lists wrap theirs in
   * CompiledGraphQL.b.
   */
  private val __reactions: List<CompiledSelection> = MagicLinkCallback.fieldWithSelections(
    CompiledField.Builder(
      name = "list",
      type = CompiledGraphQL.a(Reaction.type)
    ), __list2
  )

  /**
   * Hyperlink fields, including whether a link preview exists.
   */
  private val __list3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "hasLinkPreview",
      type = GraphQLBoolean.type
    ).b()
  )

  /**
   * Wraps the hyperlink list in the selections from __list3.
   */
  private val __channelPostHyperlinks: List<CompiledSelection> = MagicLinkCallback.fieldWithSelections(
    CompiledField.Builder(
      name = "list",
      type = CompiledGraphQL.a(CompiledGraphQL.b(Hyperlink.type))
    ), __list3
  )

  /**
   * File metadata together with the computed URL and thumbnail URL.
   */
  private val __list4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "bucket",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).b(),
    CompiledField.Builder(
      name = "wistiaId",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "thumbnailPath",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedUrl",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedThumbnailUrl",
      type = GraphQLString.type
    ).b()
  )

  /**
   * File list elements use the bare File type, as reaction lists do.
   */
  private val __files: List<CompiledSelection> = MagicLinkCallback.fieldWithSelections(
    CompiledField.Builder(
      name = "list",
      type = CompiledGraphQL.a(File.type)
    ), __list4
  )

  /**
   * The post as it reads after the update. reactions uses per 1 and filters userId equals a
   * variable, so it holds at most one reaction by that user. files are ordered by createdAt
   * ascending, oldest first. calculatedHasUserRead also depends on the userId variable.
   */
  private val __updateChannelPostByPk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(Uuid.type)
    ).b(),
    CompiledField.Builder(
      name = "parentPostId",
      type = Uuid.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedRootPostId",
      type = Uuid.type
    ).b(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "channelPinnedAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "globalFeedPinnedAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).c(__channel).b(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).apply { d = MagicLinkCallback.singleArgument(
      name = "withDiscarded",
      value = true
    ) }.c(__member).b(),
    CompiledField.Builder(
      name = "poll",
      type = Poll.type
    ).c(__poll).b(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "lexicalData",
      type = JSON.type
    ).b(),
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "editedAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
    ).b(),
    CompiledField.Builder(
      name = "calculatedMostFrequentReactions",
      type = CompiledGraphQL.a(CompiledGraphQL.b(FrequentReaction.type))
    ).c(__calculatedMostFrequentReactions).b(),
    CompiledField.Builder(
      name = "reactionsAggregate",
      type = ReactionAggregate.type
    ).c(__reactionsAggregate).b(),
    CompiledField.Builder(
      name = "calculatedTotalCommentCountOfActiveMembers",
      type = GraphQLInt.type
    ).b(),
    CompiledField.Builder(
      name = "reactions",
      type = ReactionConnection.type
    ).a(listOf(
      CompiledArgument.Builder(
        name = "per",
        value = 1
      ).a(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>("userId" to MagicLinkCallback.singletonMap("equals", CompiledVariable()))
      ).a()
    )).c(__reactions).b(),
    CompiledField.Builder(
      name = "channelPostHyperlinks",
      type = HyperlinkConnection.type
    ).c(__channelPostHyperlinks).b(),
    CompiledField.Builder(
      name = "files",
      type = FileConnection.type
    ).apply { d = listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = listOf<Map<String, String>>(mapOf<String, String>("createdAt" to "asc"))
      ).a()
    ) }.c(__files).b(),
    CompiledField.Builder(
      name = "calculatedHasUserRead",
      type = GraphQLBoolean.type
    ).apply { d = listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable()
      ).a()
    ) }.b()
  )

  /**
   * Only public entry point. primaryKeys selects the post by id, and set writes globalFeedPinnedAt
   * alone. Both values come from operation variables, and the other post fields are only read
   * back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateChannelPostByPk",
      type = ChannelPost.type
    ).a(listOf(
      CompiledArgument.Builder(
        name = "primaryKeys",
        value = MagicLinkCallback.singletonMap(
          name = "id",
          value = CompiledVariable()
        )
      ).a(),
      CompiledArgument.Builder(
        name = "set",
        value = MagicLinkCallback.singletonMap(
          name = "globalFeedPinnedAt",
          value = CompiledVariable()
        )
      ).a()
    )).c(__updateChannelPostByPk).b()
  )
}
