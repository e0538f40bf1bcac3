/*
 * Exposes the GraphQL root type named "Mutation" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
