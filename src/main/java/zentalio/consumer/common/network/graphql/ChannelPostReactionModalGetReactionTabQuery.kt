/*
 * Apollo query for one page of a channel post's reactions, each with the reacting user, as shown
 * in a reaction tab. The constructor values become the variables postId, ChannelPostReactionWhere
 * and page. The reply fills Data, whose reactions hold a list and a Meta with paging counts.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.ChannelPostReactionModalGetReactionTabQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.ChannelPostReactionModalGetReactionTabQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.ChannelPostReactionModalGetReactionTabQuerySelections
import zentalio.consumer.common.network.graphql.type.Reactions_where_input

/**
 * ChannelPostReactionWhere keeps the document's variable name. Left as Optional.Absent, it is not
 * written to the request, so the reactions field gets no where filter.
 */
data class ChannelPostReactionModalGetReactionTabQuery(
  val postId: String,
  val ChannelPostReactionWhere: Optional<Reactions_where_input?> = Optional.Absent,
  val page: Int,
) : Query<ChannelPostReactionModalGetReactionTabQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelPostReactionModalGetReactionTabQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChannelPostReactionModalGetReactionTabQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Query.type
  )
    .selections(selections = ChannelPostReactionModalGetReactionTabQuerySelections.__root)
    .build()

  data class Data(
    val channelPost: ChannelPost?,
  ) : Query.Data

  data class ChannelPost(
    val id: String,
    val reactions: Reactions?,
  )

  data class Reactions(
    val list: kotlin.collections.List<List?>?,
    val meta: Meta?,
  )

  /**
   * List shadows kotlin.collections.List here, hence the fully qualified collection types.
   */
  data class List(
    val id: String,
    val type: String?,
    val user: User?,
  )

  /**
   * photos is selected without subfields and typed Any?, so readers must check its runtime type.
   * fullName and role are aliases of calculatedFullName and calculatedRole.
   */
  data class User(
    val id: String,
    val activeAt: String?,
    val photos: Any?,
    val fullName: String?,
    val role: String?,
    val calculatedProfilePhotoUrl: String?,
  )

  /**
   * Compare page with totalPages to tell whether another page remains.
   */
  data class Meta(
    val per: Int?,
    val page: Int?,
    val totalCount: Int?,
    val totalPages: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "7692058ee869ee897e03ed0c5f22c2703928c4493e1d7b4bf4815ef630fdd72c"

    /**
     * Reactions come newest first, 10 per page, and user(withDiscarded: true) asks for the user
     * even when discarded.
     */
    const val OPERATION_DOCUMENT: String = "query ChannelPostReactionModalGetReactionTab(\$postId: Uuid!, \$ChannelPostReactionWhere: reactions_where_input, \$page: Int!) { channelPost(where: { id: { equals: \$postId } }) { id reactions(orderBy: { createdAt: desc }, page: \$page, per: 10, where: \$ChannelPostReactionWhere) { list { id type user(withDiscarded: true) { id activeAt photos fullName: calculatedFullName role: calculatedRole calculatedProfilePhotoUrl } } meta { per page totalCount totalPages } } } }"

    const val OPERATION_NAME: String = "ChannelPostReactionModalGetReactionTab"
  }
}
