/*
 * Describes a GraphQL read that exchanges a refresh token, for one group, for a new idToken and
 * refreshToken. serializeVariables writes groupId and refreshToken, the document passes them
 * together as one input object, and adapter() decodes the returned pair into RefreshAuthToken.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.adapter.RefreshAuthTokenQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.RefreshAuthTokenQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.RefreshAuthTokenQuerySelections

/**
 * groupId is declared Uuid! and refreshToken String!, so both have to be supplied. They are sent
 * as fields of a single input argument.
 */
data class RefreshAuthTokenQuery(
  val groupId: String,
  val refreshToken: String,
) : Query<RefreshAuthTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshAuthTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RefreshAuthTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = zentalio.consumer.common.network.graphql.type.Query.type
  )
    .selections(selections = RefreshAuthTokenQuerySelections.__root)
    .build()

  data class Data(
    val refreshAuthToken: RefreshAuthToken?,
  ) : Query.Data

  /**
   * Both fields are nullable. This refreshToken is the one returned by the server, separate from
   * the constructor's refreshToken, so callers must check each value for null before using it.
   */
  data class RefreshAuthToken(
    val idToken: String?,
    val refreshToken: String?,
  )

  companion object {
    const val OPERATION_ID: String = "ee7e90eb170146a4d4402665df042e9298f53b8be5203081769548e96d24be63"

    const val OPERATION_DOCUMENT: String = "query RefreshAuthToken(\$groupId: Uuid!, \$refreshToken: String!) { refreshAuthToken(input: { groupId: \$groupId refreshToken: \$refreshToken }) { idToken refreshToken } }"

    const val OPERATION_NAME: String = "RefreshAuthToken"
  }
}
