/*
 * Exposes the GraphQL object type named "Member" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Member {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Member").build()
  }
}
