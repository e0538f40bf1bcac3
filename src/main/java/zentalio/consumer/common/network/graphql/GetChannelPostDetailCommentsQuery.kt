/*
 * Fetches one page of the direct comments on a post, ten per page in ascending createdAt order,
 * each with up to two of its own replies nested inside. Apollo sends postId, userId and the
 * optional page through the variables adapter, then the response adapter builds the nested data
 * classes. The numbered types, such as List4 and Member1, hold the second-level reply shape, which
 * repeats the first-level fields except replies. userId only narrows each reactions list to that
 * user's reaction, so it never changes which comments come back.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.GetChannelPostDetailCommentsQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.GetChannelPostDetailCommentsQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.GetChannelPostDetailCommentsQuerySelections

/**
 * Equality and hashing come from the three variables. page defaults to Optional.Absent, which
 * leaves the variable out of the request, whereas Optional.Present(null) sends an explicit null.
 */
data class GetChannelPostDetailCommentsQuery(
  val postId: String,
  val userId: String,
  val page: Optional<Int?> = Optional.Absent,
) : Query<GetChannelPostDetailCommentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // postId and userId go out as strings for the Uuid! variables, and page is written only when
    // it is Present.
    GetChannelPostDetailCommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetChannelPostDetailCommentsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply shape from the Query root for Apollo's normalized cache, so it must match
   * OPERATION_DOCUMENT field for field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Query.type
  )
    .selections(selections = GetChannelPostDetailCommentsQuerySelections.__root)
    .build()

  /**
   * Read under the paginatedChannelPosts alias of channelPosts, and null when the server sends
   * null.
   */
  data class Data(
    val paginatedChannelPosts: PaginatedChannelPosts?,
  ) : Query.Data

  /**
   * The list and its elements are both nullable. meta, typed Meta1, pages the top-level comments
   * and is separate from each comment's replies.meta.
   */
  data class PaginatedChannelPosts(
    val list: kotlin.collections.List<List?>?,
    val meta: Meta1?,
  )

  /**
   * One comment. The name List hides kotlin.collections.List inside this class, which is why
   * collection fields spell out kotlin.collections.List. rootPostId, totalCommentCount, and the
   * author's fullName and role are aliases of calculated server fields.
   */
  data class List(
    val id: String,
    val parentPostId: String?,
    val rootPostId: String?,
    val childPostsAggregate: ChildPostsAggregate?,
    val type: String?,
    val createdAt: String?,
    val channel: Channel?,
    val member: Member?,
    val message: String?,
    val lexicalData: Any?,
    val eventId: String?,
    val mostFrequentReactions: kotlin.collections.List<MostFrequentReaction>?,
    val reactionsAggregate: ReactionsAggregate?,
    val totalCommentCount: Int?,
    val reactions: Reactions?,
    val channelPostHyperlinks: ChannelPostHyperlinks?,
    val files: Files?,
    val replies: Replies?,
  )

  /**
   * childPostsAggregate counts a comment's children with no member filter, while replies applies
   * member.id isNull: false, so the two figures can differ. For example, with five children and
   * one of them lacking a member, count can show 5 while replies.list holds at most 2 entries.
   */
  data class ChildPostsAggregate(
    val count: Int?,
  )

  data class Channel(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?,
  )

  /**
   * member and user are requested withDiscarded: true, so comments from discarded members or users
   * still carry their author data.
   */
  data class Member(
    val id: String,
    val userId: String?,
    val user: User?,
  )

  /**
   * photos is typed Any?, as is lexicalData on the comment, so callers must check its runtime
   * shape themselves.
   */
  data class User(
    val id: String,
    val calculatedProfilePhotoUrl: String?,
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

  data class MostFrequentReaction(
    val reactionType: String?,
    val count: Int?,
  )

  data class ReactionsAggregate(
    val count: Int?,
  )

  /**
   * Filtered to the userId variable and capped at one entry with per: 1. A null or empty list
   * therefore means no reaction from that user came back.
   */
  data class Reactions(
    val list: kotlin.collections.List<List1?>?,
  )

  data class List1(
    val id: String,
    val type: String?,
  )

  data class ChannelPostHyperlinks(
    val list: kotlin.collections.List<List2>?,
  )

  data class List2(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?,
  )

  data class Files(
    val list: kotlin.collections.List<List3?>?,
  )

  data class List3(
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

  /**
   * Holds at most two replies, oldest first, and only those with a member; meta, typed Meta,
   * carries the paging figures for that filtered reply list.
   */
  data class Replies(
    val list: kotlin.collections.List<List4>?,
    val meta: Meta?,
  )

  /**
   * Second-level reply with the same fields and aliases as List but no replies, so nesting stops
   * at two levels. Unlike List, its elements in Replies.list are non-null.
   */
  data class List4(
    val id: String,
    val parentPostId: String?,
    val rootPostId: String?,
    val childPostsAggregate: ChildPostsAggregate1?,
    val type: String?,
    val createdAt: String?,
    val channel: Channel1?,
    val member: Member1?,
    val message: String?,
    val lexicalData: Any?,
    val eventId: String?,
    val mostFrequentReactions: kotlin.collections.List<MostFrequentReaction1>?,
    val reactionsAggregate: ReactionsAggregate1?,
    val totalCommentCount: Int?,
    val reactions: Reactions1?,
    val channelPostHyperlinks: ChannelPostHyperlinks1?,
    val files: Files1?,
  )

  data class ChildPostsAggregate1(
    val count: Int?,
  )

  data class Channel1(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?,
  )

  data class Member1(
    val id: String,
    val userId: String?,
    val user: User1?,
  )

  data class User1(
    val id: String,
    val calculatedProfilePhotoUrl: String?,
    val activeAt: String?,
    val photos: Any?,
    val fullName: String?,
    val role: String?,
    val calculatedNewestAchievedGroupGoal: CalculatedNewestAchievedGroupGoal1?,
  )

  data class CalculatedNewestAchievedGroupGoal1(
    val id: String,
    val title: String?,
    val badgeFile: BadgeFile1?,
  )

  data class BadgeFile1(
    val id: String,
    val path: String?,
  )

  data class MostFrequentReaction1(
    val reactionType: String?,
    val count: Int?,
  )

  data class ReactionsAggregate1(
    val count: Int?,
  )

  data class Reactions1(
    val list: kotlin.collections.List<List5?>?,
  )

  data class List5(
    val id: String,
    val type: String?,
  )

  data class ChannelPostHyperlinks1(
    val list: kotlin.collections.List<List6>?,
  )

  data class List6(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?,
  )

  data class Files1(
    val list: kotlin.collections.List<List7?>?,
  )

  data class List7(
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

  /**
   * Paging figures for one comment's nested replies, where the document fixes per at 2.
   */
  data class Meta(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
  )

  /**
   * Paging figures for the page of top-level comments, where the document fixes per at 10.
   */
  data class Meta1(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
  )

  companion object {
    // Returned by id(). Apollo can send this identifier in place of the document text when
    // persisted queries are used.
    const val OPERATION_ID: String = "155ab56db695952ace241f38333c32ad4ba9c43fa644497215c3b32ad4059202"

    // Sets the variables, aliases, filters and limits that every type above mirrors. A change here
    // needs matching changes to the data classes, adapters and selections.
    const val OPERATION_DOCUMENT: String = "query GetChannelPostDetailComments(\$postId: Uuid!, \$userId: Uuid!, \$page: Int) { paginatedChannelPosts: channelPosts(orderBy: { createdAt: asc }, page: \$page, per: 10, where: { parentPostId: { equals: \$postId } }) { list { id parentPostId rootPostId: calculatedRootPostId childPostsAggregate { count } type createdAt channel { id ownerId name type } member(withDiscarded: true) { id userId user(withDiscarded: true) { id calculatedProfilePhotoUrl activeAt photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path } } } } message lexicalData eventId mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } totalCommentCount: calculatedTotalCommentCountOfActiveMembers reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type } } channelPostHyperlinks { list { id url hasLinkPreview } } files(orderBy: [{ createdAt: asc }]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath calculatedUrl calculatedThumbnailUrl } } replies: childPosts(orderBy: { createdAt: asc }, per: 2, where: { member: { id: { isNull: false } } }) { list { id parentPostId rootPostId: calculatedRootPostId childPostsAggregate { count } type createdAt channel { id ownerId name type } member(withDiscarded: true) { id userId user(withDiscarded: true) { id calculatedProfilePhotoUrl activeAt photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path } } } } message lexicalData eventId mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } totalCommentCount: calculatedTotalCommentCountOfActiveMembers reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type } } channelPostHyperlinks { list { id url hasLinkPreview } } files(orderBy: [{ createdAt: asc }]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath calculatedUrl calculatedThumbnailUrl } } } meta { per page totalCount totalPages } } } meta { per page totalCount totalPages } } }"

    const val OPERATION_NAME: String = "GetChannelPostDetailComments"
  }
}
