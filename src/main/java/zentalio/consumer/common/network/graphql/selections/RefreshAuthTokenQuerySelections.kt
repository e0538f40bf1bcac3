package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.RefreshAuthTokenPayload
import magiclink.MagicLinkCallback

/**
 * Selections for the token refresh query.
 */
public object RefreshAuthTokenQuerySelections {
  /**
   * Only the two token strings are read back.
   */
  private val __refreshAuthToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "idToken",
      type = GraphQLString.type
    ).b(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).b()
  )

  /**
   * The input map carries groupId and refreshToken, and both come from variables at execution.
   */
  public val __root: List<CompiledSelection> = MagicLinkCallback.fieldWithSelections(
    CompiledField.Builder(
      name = "refreshAuthToken",
      type = RefreshAuthTokenPayload.type
    ).apply { d = listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>("groupId" to CompiledVariable(), "refreshToken" to CompiledVariable())
      ).a()
    ) }, __refreshAuthToken
  )
}
