/*
 * Exposes the GraphQL object type named "PollOptionConnection" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PollOptionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PollOptionConnection").build()
  }
}
