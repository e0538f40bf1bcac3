/*
 * Exposes the GraphQL object type named "GroupGoal" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class GroupGoal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GroupGoal").build()
  }
}
