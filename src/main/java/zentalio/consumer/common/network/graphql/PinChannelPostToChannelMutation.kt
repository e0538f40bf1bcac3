/*
 * Describes a GraphQL write that sets channelPinnedAt on one channel post, found by primary key,
 * and reads the updated post back in full. Apollo writes id, pinnedAt and userId, sends the
 * document, and decodes updateChannelPostByPk into the nested classes. These follow the post shape
 * of GetPinnedPostsQuery and add channelId, editedAt and updatedAt. userId does not pick the post;
 * it feeds only calculatedHasUserRead, calculatedHasUserVoted and the reactions filter.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.PinChannelPostToChannelMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.PinChannelPostToChannelMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.PinChannelPostToChannelMutationSelections

/**
 * id is the post's primary key. pinnedAt is sent as the DateTime! variable, so the string has to
 * be in a form the server's DateTime scalar accepts. userId is declared Uuid!.
 */
data class PinChannelPostToChannelMutation(
  val id: String,
  val pinnedAt: String,
  val userId: String,
) : Mutation<PinChannelPostToChannelMutation.Data> {
  /**
   * Returns OPERATION_ID, not the id property; the two only share a name.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id, pinnedAt and userId as the variables object through the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PinChannelPostToChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Decodes the data object. updateChannelPostByPk is nullable, so callers must handle a reply
   * without the updated post.
   */
  override fun adapter(): Adapter<Data> = PinChannelPostToChannelMutation_ResponseAdapter.Data.obj()

  /**
   * Typed as the schema's Mutation type. The selections from
   * PinChannelPostToChannelMutationSelections have to match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = PinChannelPostToChannelMutationSelections.__root)
    .build()

  data class Data(
    val updateChannelPostByPk: UpdateChannelPostByPk?,
  ) : Mutation.Data

  /**
   * The post as read back after the write. rootPostId and totalCommentCount are aliases for
   * calculatedRootPostId and calculatedTotalCommentCountOfActiveMembers. channelPinnedAt is
   * selected after the set, so it shows the stored value.
   */
  data class UpdateChannelPostByPk(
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
    val channelId: String?,
    val editedAt: String?,
    val updatedAt: String?,
    val mostFrequentReactions: kotlin.collections.List<MostFrequentReaction>?,
    val reactionsAggregate: ReactionsAggregate?,
    val totalCommentCount: Int?,
    val reactions: Reactions?,
    val channelPostHyperlinks: ChannelPostHyperlinks?,
    val files: Files?,
    val calculatedHasUserRead: Boolean?,
  )

  data class Channel(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?,
  )

  /**
   * Unlike GetPinnedPostsQuery.Member, this selects no userId, and User has no
   * calculatedProfilePhotoUrl. Mapping code shared between the two must not expect those fields.
   */
  data class Member(
    val id: String,
    val user: User?,
  )

  data class User(
    val id: String,
    val activeAt: String?,
    val photos: Any?,
    val fullName: String?,
    val role: String?,
    val calculatedNewestAchievedGroupGoal: CalculatedNewestAchievedGroupGoal?,
  )

  data class CalculatedNewestAchievedGroupGoal(
    val id: String,
    val title: String?,
    val badgeFile: BadgeFile?,
  )

  data class BadgeFile(
    val id: String,
    val path: String?,
  )

  data class Poll(
    val id: String,
    val question: String?,
    val questionLexicalData: String?,
    val endDate: String?,
    val allowMultiple: Boolean?,
    val timeZone: String?,
    val pollResponsesAggregate: PollResponsesAggregate?,
    val pollOptions: PollOptions?,
  )

  data class PollResponsesAggregate(
    val count: Int?,
  )

  data class PollOptions(
    val list: kotlin.collections.List<List>?,
  )

  /**
   * One poll option, sorted by order ascending. This class is named List and shadows
   * kotlin.collections.List, hence the fully qualified collection types in this class.
   */
  data class List(
    val id: String,
    val text: String?,
    val emoji: String?,
    val calculatedPercentage: Double?,
    val calculatedHasUserVoted: Boolean?,
    val order: Int?,
    val pollResponses: PollResponses?,
  )

  /**
   * Holds at most three responses, newest first. meta.totalCount gives the full count, so
   * totalCount 5 with 3 listed leaves 2 unfetched.
   */
  data class PollResponses(
    val list: kotlin.collections.List<List1>?,
    val meta: Meta?,
  )

  data class List1(
    val createdAt: String?,
    val optionId: String?,
    val user: User1?,
  )

  data class User1(
    val id: String,
    val fullName: String?,
    val activeAt: String?,
    val photos: Any?,
  )

  data class Meta(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
  )

  data class MostFrequentReaction(
    val reactionType: String?,
    val count: Int?,
  )

  data class ReactionsAggregate(
    val count: Int?,
  )

  /**
   * Limited to the userId variable's own reaction with per 1, so list has zero or one entry, and
   * that entry may be null.
   */
  data class Reactions(
    val list: kotlin.collections.List<List2?>?,
  )

  data class List2(
    val id: String,
    val type: String?,
  )

  data class ChannelPostHyperlinks(
    val list: kotlin.collections.List<List3>?,
  )

  data class List3(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?,
  )

  /**
   * Attachments sorted by createdAt ascending. Entries may be null, while hyperlink entries in
   * List3 are not.
   */
  data class Files(
    val list: kotlin.collections.List<List4?>?,
  )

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
    val calculatedUrl: String?,
    val calculatedThumbnailUrl: String?,
  )

  companion object {
    // Opaque hex identifier returned by id().
    const val OPERATION_ID: String = "49c5efcc40fa58fd9a2901f449ce9393cb95aa5fd4593892b6eee28a231ae16a"

    // Writes only channelPinnedAt. globalFeedPinnedAt, which GetPinnedPostsQuery filters and sorts
    // on, is left as it is.
    const val OPERATION_DOCUMENT: String = "mutation PinChannelPostToChannel(\$id: Uuid!, \$pinnedAt: DateTime!, \$userId: Uuid!) { updateChannelPostByPk(primaryKeys: { id: \$id }, set: { channelPinnedAt: \$pinnedAt }) { id parentPostId rootPostId: calculatedRootPostId type channelPinnedAt globalFeedPinnedAt createdAt channel { id ownerId name type } member(withDiscarded: true) { id user(withDiscarded: true) { id activeAt photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path } } } } poll { id question questionLexicalData endDate allowMultiple timeZone pollResponsesAggregate { count } pollOptions(orderBy: { order: asc }) { list { id text emoji calculatedPercentage calculatedHasUserVoted(userId: \$userId) order pollResponses(orderBy: { createdAt: desc }, per: 3) { list { createdAt optionId user(withDiscarded: true) { id fullName: calculatedFullName activeAt photos } } meta { per page totalCount totalPages } } } } } message lexicalData eventId channelId editedAt updatedAt mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } totalCommentCount: calculatedTotalCommentCountOfActiveMembers reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type } } channelPostHyperlinks { list { id url hasLinkPreview } } files(orderBy: [{ createdAt: asc }]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath calculatedUrl calculatedThumbnailUrl } } calculatedHasUserRead(userId: \$userId) } }"

    const val OPERATION_NAME: String = "PinChannelPostToChannel"
  }
}
