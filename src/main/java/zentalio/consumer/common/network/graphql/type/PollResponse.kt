/*
 * Exposes the GraphQL object type named "PollResponse" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PollResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PollResponse").build()
  }
}
