/*
 * Exposes an Apollo ObjectType descriptor for the schema type AccessGroup.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AccessGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AccessGroup").build()
  }
}
