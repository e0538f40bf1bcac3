package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Ids travel as their string form.
 */
class Uuid {
  companion object {
    val type: CustomScalarType = CustomScalarType("Uuid", "kotlin.String")
  }
}
