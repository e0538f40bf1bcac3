/*
 * Exposes the GraphQL object type named "Hyperlink" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Hyperlink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Hyperlink").build()
  }
}
