/*
 * Exposes the GraphQL object type named "FrequentReaction" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FrequentReaction {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FrequentReaction").build()
  }
}
