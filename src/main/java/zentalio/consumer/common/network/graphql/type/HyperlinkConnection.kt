/*
 * Exposes the GraphQL object type named "HyperlinkConnection" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class HyperlinkConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HyperlinkConnection").build()
  }
}
