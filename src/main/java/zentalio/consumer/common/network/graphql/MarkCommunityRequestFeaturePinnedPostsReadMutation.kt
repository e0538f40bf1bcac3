/*
 * Describes a GraphQL write that marks a set of pinned posts as read for one user and returns how
 * many rows the server changed. Apollo writes postIds and userId through serializeVariables, sends
 * the document, and decodes affectedRows into Data. rootField takes its selection tree from
 * MarkPinnedPostsAsReadMutationSelections, whose name differs from this class.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.MarkCommunityRequestFeaturePinnedPostsReadMutation_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.MarkCommunityRequestFeaturePinnedPostsReadMutation_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.MarkPinnedPostsAsReadMutationSelections

/**
 * postIds is declared [Uuid!]!, so neither the list nor any id in it may be null; an empty list
 * still fits that type. userId is declared Uuid!.
 */
data class MarkCommunityRequestFeaturePinnedPostsReadMutation(
  val postIds: kotlin.collections.List<String>,
  val userId: String,
) : Mutation<MarkCommunityRequestFeaturePinnedPostsReadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkCommunityRequestFeaturePinnedPostsReadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Decodes the data object. markPinnedPostsAsRead is nullable, so callers must handle a reply
   * without it.
   */
  override fun adapter(): Adapter<Data> = MarkCommunityRequestFeaturePinnedPostsReadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Mutation.type
  )
    .selections(selections = MarkPinnedPostsAsReadMutationSelections.__root)
    .build()

  data class Data(
    val markPinnedPostsAsRead: MarkPinnedPostsAsRead?,
  ) : Mutation.Data

  /**
   * affectedRows comes straight from the server and is nullable, so callers must tell a null apart
   * from 0.
   */
  data class MarkPinnedPostsAsRead(
    val affectedRows: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "d6690907eb0d04c9537db95993b0bb83ee9beabe9662db1f02c3a68a40e43075"

    const val OPERATION_DOCUMENT: String = "mutation MarkCommunityRequestFeaturePinnedPostsRead(\$postIds: [Uuid!]!, \$userId: Uuid!) { markPinnedPostsAsRead(postIds: \$postIds, userId: \$userId) { affectedRows } }"

    const val OPERATION_NAME: String = "MarkCommunityRequestFeaturePinnedPostsRead"
  }
}
