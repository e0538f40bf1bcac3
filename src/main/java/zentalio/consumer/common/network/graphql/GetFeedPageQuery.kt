/*
 * Fetches one page of top-level forum posts across a set of groups for a feed, ten per page. Posts
 * pinned to the global feed and any post with a parent are left out. Each post carries its author,
 * an optional poll with ordered options and the three newest voters per option, the viewer's own
 * reaction, hyperlinks, files and its two newest replies. Apollo writes the five variables through
 * the variables adapter and parses the reply into the nested data classes. Meta, Meta1 and Meta2
 * page the poll responses, the replies and the feed itself.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.GetFeedPageQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.GetFeedPageQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.GetFeedPageQuerySelections
import zentalio.consumer.common.network.graphql.type.Channel_posts_predefined_argument
import zentalio.consumer.common.network.graphql.type.Channel_posts_sort_input

/**
 * predefined and customFeedOrder default to Optional.Absent and are left out of the request unless
 * Present. page, by contrast, is a required Int here, unlike the nullable page of the comment
 * queries. groupIds is sent as [Uuid!]! and feeds the groupId in filter.
 */
data class GetFeedPageQuery(
  val groupIds: kotlin.collections.List<String>,
  val userId: String,
  val predefined: Optional<Channel_posts_predefined_argument?> = Optional.Absent,
  val page: Int,
  val customFeedOrder: Optional<kotlin.collections.List<Channel_posts_sort_input>?> = Optional.Absent,
) : Query<GetFeedPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // userId is written once but used three times in the document: for poll vote state, for the
    // viewer's reaction on posts and for the viewer's reaction on replies.
    GetFeedPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFeedPageQuery_ResponseAdapter.Data.obj()

  /**
   * Root shape against the Query type for the normalized cache, built from
   * GetFeedPageQuerySelections. It has to match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Query.type
  )
    .selections(selections = GetFeedPageQuerySelections.__root)
    .build()

  data class Data(
    val channelPosts: ChannelPosts?,
  ) : Query.Data

  /**
   * Elements may be null. meta, typed Meta2, pages the feed posts themselves.
   */
  data class ChannelPosts(
    val list: kotlin.collections.List<List?>?,
    val meta: Meta2?,
  )

  /**
   * One feed post. The where clause keeps only posts whose globalFeedPinnedAt is null, while
   * channelPinnedAt is not filtered and can be set. Unlike the reply level, this level selects no
   * childPostsAggregate. totalCommentCount is an alias of
   * calculatedTotalCommentCountOfActiveMembers.
   */
  data class List(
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
    val reactions: Reactions?,
    val channelPostHyperlinks: ChannelPostHyperlinks?,
    val files: Files?,
    val totalCommentCount: Int?,
    val replies: Replies?,
  )

  data class Channel(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?,
  )

  /**
   * member and user use withDiscarded: true, so posts from discarded accounts keep their author
   * data.
   */
  data class Member(
    val id: String,
    val userId: String?,
    val user: User?,
  )

  /**
   * photos is typed Any?, as is lexicalData on posts, so callers must check its runtime shape
   * themselves.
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

  /**
   * Null for posts without a poll. pollResponsesAggregate counts responses with no per limit,
   * while each option's pollResponses returns at most three.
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
  )

  data class PollResponsesAggregate(
    val count: Int?,
  )

  /**
   * Options are ordered by their order field ascending, so list position follows order.
   */
  data class PollOptions(
    val list: kotlin.collections.List<List1>?,
  )

  /**
   * calculatedHasUserVoted is computed for the userId variable. calculatedPercentage comes from
   * the server and is not recomputed here.
   */
  data class List1(
    val id: String,
    val text: String?,
    val emoji: String?,
    val calculatedPercentage: Double?,
    val calculatedHasUserVoted: Boolean?,
    val order: Int?,
    val pollResponses: PollResponses?,
  )

  /**
   * Holds the newest responses first, by createdAt descending, capped at three. For example, an
   * option with 10 votes lists 3 voters here while meta.totalCount can report 10.
   */
  data class PollResponses(
    val list: kotlin.collections.List<List2>?,
    val meta: Meta?,
  )

  data class List2(
    val createdAt: String?,
    val optionId: String?,
    val user: User1?,
  )

  /**
   * Voter's user, requested withDiscarded: true with fullName aliased from calculatedFullName. It
   * has no role or goal fields.
   */
  data class User1(
    val id: String,
    val fullName: String?,
    val activeAt: String?,
    val calculatedProfilePhotoUrl: String?,
    val photos: Any?,
  )

  /**
   * Paging figures for one option's responses, where the document fixes per at 3.
   */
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
   * Filtered to the userId variable with per: 1, so it holds at most one reaction, the viewer's.
   */
  data class Reactions(
    val list: kotlin.collections.List<List3?>?,
  )

  data class List3(
    val id: String,
    val type: String?,
  )

  data class ChannelPostHyperlinks(
    val list: kotlin.collections.List<List4>?,
  )

  data class List4(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?,
  )

  /**
   * Files are ordered by createdAt ascending, and elements may be null.
   */
  data class Files(
    val list: kotlin.collections.List<List5?>?,
  )

  data class List5(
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
   * The two newest replies that have a member, by createdAt descending, which is the reverse of
   * the ascending order used in the comment queries. meta, typed Meta1, pages the filtered reply
   * list.
   */
  data class Replies(
    val list: kotlin.collections.List<List6>?,
    val meta: Meta1?,
  )

  /**
   * Reply shape that adds childPostsAggregate but carries no poll or replies, so nesting stops
   * here. Its elements in Replies.list are non-null.
   */
  data class List6(
    val id: String,
    val parentPostId: String?,
    val rootPostId: String?,
    val childPostsAggregate: ChildPostsAggregate?,
    val type: String?,
    val createdAt: String?,
    val channel: Channel1?,
    val member: Member1?,
    val message: String?,
    val lexicalData: Any?,
    val eventId: String?,
    val mostFrequentReactions: kotlin.collections.List<MostFrequentReaction1>?,
    val reactionsAggregate: ReactionsAggregate1?,
    val reactions: Reactions1?,
    val channelPostHyperlinks: ChannelPostHyperlinks1?,
    val files: Files1?,
    val totalCommentCount: Int?,
  )

  /**
   * Counts the reply's own children with no member filter, so it can exceed what a member-filtered
   * list of them would return.
   */
  data class ChildPostsAggregate(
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
    val user: User2?,
  )

  data class User2(
    val id: String,
    val activeAt: String?,
    val calculatedProfilePhotoUrl: String?,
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
    val list: kotlin.collections.List<List7?>?,
  )

  data class List7(
    val id: String,
    val type: String?,
  )

  data class ChannelPostHyperlinks1(
    val list: kotlin.collections.List<List8>?,
  )

  data class List8(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?,
  )

  data class Files1(
    val list: kotlin.collections.List<List9?>?,
  )

  data class List9(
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
   * Paging figures for a post's replies, where the document fixes per at 2.
   */
  data class Meta1(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
  )

  /**
   * Paging figures for the feed page, where the document fixes per at 10; 25 matching posts
   * therefore span three pages.
   */
  data class Meta2(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
  )

  companion object {
    // Returned by id(). Apollo can send it instead of the document text when persisted queries are
    // used.
    const val OPERATION_ID: String = "0ed5716c737ccf1f93098dfe29459df9f566801c4e0c8c4428f0f3533367a835"

    // The where clause joins three conditions: channel in groupIds with type "forum",
    // globalFeedPinnedAt null, and parentPostId null. orderBy takes customFeedOrder directly, so
    // an Absent value leaves ordering to the server together with predefined.
    const val OPERATION_DOCUMENT: String = "query GetFeedPage(\$groupIds: [Uuid!]!, \$userId: Uuid!, \$predefined: channel_posts_predefined_argument, \$page: Int!, \$customFeedOrder: [channel_posts_sort_input!]) { channelPosts(orderBy: \$customFeedOrder, page: \$page, per: 10, predefined: \$predefined, where: { channel: { groupId: { in: \$groupIds } type: { equals: \"forum\" } } globalFeedPinnedAt: { isNull: true } parentPostId: { isNull: true } }) { list { id parentPostId rootPostId: calculatedRootPostId type channelPinnedAt globalFeedPinnedAt createdAt channel { id ownerId name type } member(withDiscarded: true) { id userId user(withDiscarded: true) { id calculatedProfilePhotoUrl activeAt photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path } } } } poll { id question questionLexicalData pollResponsesAggregate { count } endDate allowMultiple timeZone pollOptions(orderBy: { order: asc }) { list { id text emoji calculatedPercentage calculatedHasUserVoted(userId: \$userId) order pollResponses(orderBy: { createdAt: desc }, per: 3) { list { createdAt optionId user(withDiscarded: true) { id fullName: calculatedFullName activeAt calculatedProfilePhotoUrl photos } } meta { per page totalCount totalPages } } } } } message lexicalData eventId mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type } } channelPostHyperlinks { list { id url hasLinkPreview } } files(orderBy: [{ createdAt: asc }]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath calculatedUrl calculatedThumbnailUrl } } totalCommentCount: calculatedTotalCommentCountOfActiveMembers replies: childPosts(orderBy: { createdAt: desc }, per: 2, where: { member: { id: { isNull: false } } }) { list { id parentPostId rootPostId: calculatedRootPostId childPostsAggregate { count } type createdAt channel { id ownerId name type } member(withDiscarded: true) { id userId user(withDiscarded: true) { id activeAt calculatedProfilePhotoUrl photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path } } } } message lexicalData eventId mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } reactions(per: 1, where: { userId: { equals: \$userId } }) { list { id type } } channelPostHyperlinks { list { id url hasLinkPreview } } files(orderBy: [{ createdAt: asc }]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath calculatedUrl calculatedThumbnailUrl } } totalCommentCount: calculatedTotalCommentCountOfActiveMembers } meta { per page totalCount totalPages } } } meta { per page totalCount totalPages } } }"

    const val OPERATION_NAME: String = "GetFeedPage"
  }
}
