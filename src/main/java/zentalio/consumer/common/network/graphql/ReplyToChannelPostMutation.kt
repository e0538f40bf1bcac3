/*
 * Defines a GraphQL mutation that creates a reply post in a channel and reads back the new post
 * with its author, channel, reactions, links and files. The constructor takes the post input and a
 * user id, and serializeVariables passes both to the generated variables adapter as $data and
 * $userId. id, document and name return the companion constants, and adapter returns the generated
 * response adapter that builds Data and its nested classes. rootField pairs the schema's Mutation
 * type with the generated selection set.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.ReplyToChannelPostMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.ReplyToChannelPostMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.ReplyToChannelPostMutationSelections
import zentalio.consumer.common.network.graphql.type.Channel_posts_create_input

/**
 * userId is not part of the insert; the document uses it only to filter the returned reactions.
 */
data class ReplyToChannelPostMutation(val `data`: Channel_posts_create_input, val userId: String) :
    Mutation<ReplyToChannelPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
                                  customScalarAdapters: CustomScalarAdapters): Unit {
    // The generated adapter receives this instance and reads data and userId from it.
    ReplyToChannelPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter for an object value, so any field added to Data also needs a
   * change in the response adapter and the document.
   */
  override fun adapter(): Adapter<Data> = ReplyToChannelPostMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", has the schema's Mutation type, and takes its children from
   * ReplyToChannelPostMutationSelections.__root.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = zentalio.consumer.common.network.graphql.type.Mutation.type
    )
    return builder.selections(ReplyToChannelPostMutationSelections.__root)
      .build()
  }

  /**
   * insertChannelPostWithRelations is nullable, so callers must handle a reply in which that field
   * is null.
   */
  data class Data(
    val insertChannelPostWithRelations: InsertChannelPostWithRelations?
  ) : Mutation.Data

  /**
   * Some properties are aliases: rootPostId reads calculatedRootPostId, mostFrequentReactions
   * reads calculatedMostFrequentReactions, and totalCommentCount reads
   * calculatedTotalCommentCountOfActiveMembers. A rename here must keep in step with the alias in
   * the document.
   */
  data class InsertChannelPostWithRelations(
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
    val files: Files?
  )

  data class MostFrequentReaction(
    val reactionType: String?,
    val count: Int?
  )

  data class Channel(
    val id: String,
    val ownerId: String?,
    val name: String?,
    val type: String?
  )

  /**
   * The member and its user are requested with withDiscarded: true, so discarded records are
   * included as well.
   */
  data class Member(
    val id: String,
    val userId: String?,
    val user: User?
  )

  data class ChildPostsAggregate(
    val count: Int?
  )

  /**
   * fullName and role are aliases of calculatedFullName and calculatedRole.
   */
  data class User(
    val id: String,
    val activeAt: String?,
    val photos: Any?,
    val fullName: String?,
    val role: String?,
    val calculatedNewestAchievedGroupGoal: CalculatedNewestAchievedGroupGoal?
  )

  data class CalculatedNewestAchievedGroupGoal(
    val id: String,
    val title: String?,
    val badgeFile: BadgeFile?
  )

  data class ReactionsAggregate(
    val count: Int?
  )

  data class BadgeFile(
    val id: String,
    val path: String?
  )

  /**
   * The document keeps only reactions whose userId equals the userId variable and passes per: 1.
   */
  data class Reactions(
    val list: kotlin.collections.List<List>?
  )

  /**
   * Files are requested with orderBy createdAt ascending, so list runs oldest first.
   */
  data class Files(
    val list: kotlin.collections.List<List2>?
  )

  data class ChannelPostHyperlinks(
    val list: kotlin.collections.List<List1>?
  )

  /**
   * List is the entry type of Reactions.list, List1 belongs to ChannelPostHyperlinks, and List2
   * belongs to Files.
   */
  data class List(
    val id: String,
    val type: String?
  )

  data class List1(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?
  )

  data class List2(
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
    val thumbnailPath: String?
  )

  companion object {
    // id() returns this operation identifier alongside the document below.
    const val OPERATION_ID: String =
        "ccae8db87ee4d77e3b272fb1a333f5b9b267d61b67314dc5e766d5ebbd36a7b4"

    // ${'$'} produces a literal dollar sign, so the string holds $data and $userId instead of
    // Kotlin templates. Both variable types end in !, so both are required.
    val OPERATION_DOCUMENT: String =
        "mutation ReplyToChannelPost(${'$'}data: channel_posts_create_input!, ${'$'}userId: Uuid!) { insertChannelPostWithRelations(object: ${'$'}data) { id parentPostId rootPostId: calculatedRootPostId childPostsAggregate { count } type createdAt channel { id ownerId name type } member(withDiscarded: true) { id userId user(withDiscarded: true) { id activeAt photos fullName: calculatedFullName role: calculatedRole calculatedNewestAchievedGroupGoal { id title badgeFile { id path } } } } message lexicalData eventId mostFrequentReactions: calculatedMostFrequentReactions { reactionType count } reactionsAggregate { count } totalCommentCount: calculatedTotalCommentCountOfActiveMembers reactions(where: { userId: { equals: ${'$'}userId }  } , per: 1) { list { id type } } channelPostHyperlinks { list { id url hasLinkPreview } } files(orderBy: [{ createdAt: asc } ]) { list { id name size extension bucket path width height mimeType duration wistiaId thumbnailPath } } } }"

    // name() returns this value, and it matches the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "ReplyToChannelPost"
  }
}
