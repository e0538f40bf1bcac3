package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Free-form JSON (photos, lexicalData) arrives as maps, lists and primitives.
 */
class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
