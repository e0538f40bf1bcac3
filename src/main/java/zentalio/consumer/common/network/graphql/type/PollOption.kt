/*
 * Exposes the GraphQL object type named "PollOption" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PollOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PollOption").build()
  }
}
