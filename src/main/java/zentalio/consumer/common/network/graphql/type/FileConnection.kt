/*
 * Exposes the GraphQL object type named "FileConnection" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FileConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FileConnection").build()
  }
}
