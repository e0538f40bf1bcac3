/*
 * Exposes the GraphQL object type named "Poll" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Poll {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Poll").build()
  }
}
