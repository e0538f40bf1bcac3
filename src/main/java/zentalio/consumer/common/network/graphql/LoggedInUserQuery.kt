/*
 * Describes a GraphQL read of the signed-in user's profile and of the groups that user belongs to,
 * optionally narrowed by a site id. serializeVariables writes the optional group_id, the document
 * is sent, and adapter() decodes the reply into LoggedInUser and its nested UserGroups.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.LoggedInUserQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.LoggedInUserQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.LoggedInUserQuerySelections

/**
 * group_id defaults to Optional.Absent, which Apollo leaves out of the variables entirely, while
 * Optional.Present(null) sends an explicit null. Either way the value feeds the userGroups filter
 * on group.zentalioSiteId. The document declares it as a nullable String, not a Uuid.
 */
data class LoggedInUserQuery(
  val group_id: Optional<String?> = Optional.Absent,
) : Query<LoggedInUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoggedInUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoggedInUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Query.type
  )
    .selections(selections = LoggedInUserQuerySelections.__root)
    .build()

  data class Data(
    val loggedInUser: LoggedInUser?,
  ) : Query.Data

  /**
   * zentalioUserOrMemberId is the alias for zentalioUserId, and fullName and role are aliases for
   * calculatedFullName and calculatedRole. Every field except id is nullable.
   */
  data class LoggedInUser(
    val id: String,
    val calculatedProfilePhotoUrl: String?,
    val zentalioUserOrMemberId: String?,
    val calculatedIsInternal: Boolean?,
    val activeAt: String?,
    val photos: Any?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val role: String?,
    val timeZone: String?,
    val onboardedAt: String?,
    val userGroups: UserGroups?,
  )

  /**
   * Both the list and its entries are nullable, and each entry's group is nullable too.
   */
  data class UserGroups(
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * This class is named List, so it shadows kotlin.collections.List inside the query class;
   * UserGroups therefore writes the full name.
   */
  data class List(
    val group: Group?,
  )

  data class Group(
    val id: String,
    val alphaName: String?,
    val zentalioSiteUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "40fb8bcdae029adc03b2e2ec5ea14734efddee19db34013dcc8d29935f780dfb"

    const val OPERATION_DOCUMENT: String = "query LoggedInUser(\$group_id: String) { loggedInUser { id calculatedProfilePhotoUrl zentalioUserOrMemberId: zentalioUserId calculatedIsInternal activeAt photos firstName lastName fullName: calculatedFullName role: calculatedRole timeZone onboardedAt userGroups(where: { group: { zentalioSiteId: { equals: \$group_id } } }) { list { group { id alphaName zentalioSiteUrl } } } } }"

    const val OPERATION_NAME: String = "LoggedInUser"
  }
}
