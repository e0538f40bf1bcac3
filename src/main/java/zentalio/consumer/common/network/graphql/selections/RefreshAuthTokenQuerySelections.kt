/*
 * Builds the selection tree for a query that calls refreshAuthToken with an input object built
 * from the groupId and refreshToken variables and reads back a new idToken and refreshToken, both
 * nullable strings.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.RefreshAuthTokenPayload

public object RefreshAuthTokenQuerySelections {
  private val __refreshAuthToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "idToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only public list. The input map keys name the argument's fields, and the CompiledVariable
   * values are placeholders filled from the operation's variables when it runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshAuthToken",
      type = RefreshAuthTokenPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>("groupId" to CompiledVariable("groupId"), "refreshToken" to CompiledVariable("refreshToken"))
      ).build()
    )).selections(__refreshAuthToken).build()
  )
}
