/*
 * Exposes the GraphQL object type named "Group" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Group {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Group").build()
  }
}
