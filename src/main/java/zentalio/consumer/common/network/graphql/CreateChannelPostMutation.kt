/*
 * Apollo mutation that creates a channel post through insertChannelPostWithRelations and reads
 * back the full post: channel, author, poll with options and latest votes, reactions, links and
 * files. data carries the new post's input. userId is not part of that input and only shapes the
 * reply, choosing whose vote and reaction are reported. Every object in the document asks for
 * __typename, which is why each nested class has a non-null __typename field.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.CreateChannelPostMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.CreateChannelPostMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.CreateChannelPostMutationSelections
import zentalio.consumer.common.network.graphql.type.Channel_posts_create_input

/**
 * userId feeds calculatedHasUserVoted on each poll option and the filter on reactions.
 */
data class CreateChannelPostMutation(
  val data: Channel_posts_create_input,
  val userId: String,
) : Mutation<CreateChannelPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateChannelPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateChannelPostMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = CreateChannelPostMutationSelections.__root)
    .build()

  /**
   * The created post is nullable in the reply, so callers must handle null before reading its
   * fields.
   */
  data class Data(
    val insertChannelPostWithRelations: InsertChannelPostWithRelations?,
  ) : Mutation.Data

  /**
   * rootPostId and totalCommentCount are aliases of calculatedRootPostId and
   * calculatedTotalCommentCountOfActiveMembers. lexicalData is selected without subfields and
   * typed Any?.
   */
  data class InsertChannelPostWithRelations(
    val id: String,
    val parentPostId: String?,
    val rootPostId: String?,
    val type: String?,
    val channelPinnedAt: String?,
    val globalFeedPinnedAt: String?,
    val createdAt: String?,
    val channel: Channel?,
    val member: Member?,
    val poll: Poll?,
    val message: String?,
    val lexicalData: Any?,
    val eventId: String?,
    val mostFrequentReactions: kotlin.collections.List<MostFrequentReaction>?,
    val reactionsAggregate: ReactionsAggregate?,
    val totalCommentCount: Int?,
    val reactions: Reactions?,
    val channelPostHyperlinks: ChannelPostHyperlinks?,
    val files: Files?,
    val __typename: String,
  )

  data class Channel(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?,
    val __typename: String,
  )

  /**
   * Both member and its user are fetched withDiscarded: true, so a discarded author still comes
   * back.
   */
  data class Member(
    val id: String,
    val user: User?,
    val __typename: String,
  )

  /**
   * fullName and role are aliases of calculatedFullName and calculatedRole; the newest achieved
   * group goal comes with its badge file.
   */
  data class User(
    val id: String,
    val activeAt: String?,
    val photos: Any?,
    val fullName: String?,
    val role: String?,
    val calculatedNewestAchievedGroupGoal: CalculatedNewestAchievedGroupGoal?,
    val __typename: String,
  )

  data class CalculatedNewestAchievedGroupGoal(
    val id: String,
    val title: String?,
    val badgeFile: BadgeFile?,
    val __typename: String,
  )

  data class BadgeFile(
    val id: String,
    val path: String?,
    val __typename: String,
  )

  /**
   * pollOptions are ordered by their order field, ascending.
   */
  data class Poll(
    val id: String,
    val question: String?,
    val questionLexicalData: String?,
    val pollResponsesAggregate: PollResponsesAggregate?,
    val endDate: String?,
    val allowMultiple: Boolean?,
    val timeZone: String?,
    val pollOptions: PollOptions?,
    val __typename: String,
  )

  data class PollResponsesAggregate(
    val count: Int?,
    val __typename: String,
  )

  data class PollOptions(
    val list: kotlin.collections.List<List>?,
    val __typename: String,
  )

  /**
   * Each list field in the document gets its own class, List to List4, in document order, because
   * this List also shadows kotlin.collections.List within the mutation. calculatedHasUserVoted
   * answers for the userId variable.
   */
  data class List(
    val id: String,
    val text: String?,
    val emoji: String?,
    val calculatedPercentage: Double?,
    val calculatedHasUserVoted: Boolean?,
    val order: Int?,
    val pollResponses: PollResponses?,
    val __typename: String,
  )

  /**
   * Holds at most the 3 newest responses to an option; meta.totalCount gives the full count, e.g.
   * 3 listed of 12.
   */
  data class PollResponses(
    val list: kotlin.collections.List<List1>?,
    val meta: Meta?,
    val __typename: String,
  )

  data class List1(
    val createdAt: String?,
    val optionId: String?,
    val user: User1?,
    val __typename: String,
  )

  /**
   * User1 is a slimmer user than User: it has no role or goal and is selected for poll voters.
   */
  data class User1(
    val id: String,
    val fullName: String?,
    val activeAt: String?,
    val photos: Any?,
    val __typename: String,
  )

  data class Meta(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
    val __typename: String,
  )

  data class MostFrequentReaction(
    val reactionType: String?,
    val count: Int?,
    val __typename: String,
  )

  data class ReactionsAggregate(
    val count: Int?,
    val __typename: String,
  )

  /**
   * With per: 1 and the userId filter, list holds at most the member's own reaction.
   */
  data class Reactions(
    val list: kotlin.collections.List<List2?>?,
    val __typename: String,
  )

  data class List2(
    val id: String,
    val type: String?,
    val __typename: String,
  )

  /**
   * hasLinkPreview is nullable, so a missing value is not the same as false.
   */
  data class ChannelPostHyperlinks(
    val list: kotlin.collections.List<List3>?,
    val __typename: String,
  )

  data class List3(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?,
    val __typename: String,
  )

  /**
   * Files come oldest first, ordered by createdAt.
   */
  data class Files(
    val list: kotlin.collections.List<List4?>?,
    val __typename: String,
  )

  /**
   * Apart from __typename, id is the only non-null field of a file; every other file property may
   * be null.
   */
  data class List4(
    val id: String,
    val name: String?,
    val size: Int?,
    val extension: String?,
    val bucket: String?,
    val path: String?,
    val width: Int?,
    val height: Int?,
    val mimeType: String?,
    val duration: Double?,
    val wistiaId: String?,
    val thumbnailPath: String?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "714965f6b0d001b30e99d4e0bc9006cbe0c4230f66d76c10919eabad752560d2"

    // Changing this document requires the same change in the nested classes, the response adapter
    // and CreateChannelPostMutationSelections, which read the reply by these field names and
    // aliases.
    const val OPERATION_DOCUMENT: String = "mutation CreateChannelPost(\$data: channel_posts_create_input!, \$userId: Uuid!) { insertChannelPostWithRelations(object: \$data) { id parentPostId rootPostId: calculatedRootPostId type channelPinnedAt globalFeedPinnedAt createdAt channel { id ownerId name type __typename } member(withDiscarded: true) { id user(withDiscarded: true) { id activeAt photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path __typename } __typename } __typename } __typename } poll { id question questionLexicalData pollResponsesAggregate { count __typename } endDate allowMultiple timeZone pollOptions(orderBy: { order: asc }) { list { id text emoji calculatedPercentage calculatedHasUserVoted(userId: \$userId) order pollResponses(orderBy: { createdAt: desc }, per: 3) { list { createdAt optionId user(withDiscarded: true) { id fullName: calculatedFullName activeAt photos __typename } __typename } meta { per page totalCount totalPages __typename } __typename } __typename } __typename } __typename } message lexicalData eventId mostFrequentReactions: calculatedMostFrequentReactions { reactionType count __typename } reactionsAggregate { count __typename } totalCommentCount: calculatedTotalCommentCountOfActiveMembers reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type __typename } __typename } channelPostHyperlinks { list { id url hasLinkPreview __typename } __typename } files(orderBy: [{ createdAt: asc }]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath __typename } __typename } __typename } }"

    const val OPERATION_NAME: String = "CreateChannelPost"
  }
}
