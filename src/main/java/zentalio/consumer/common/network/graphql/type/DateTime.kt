package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Timestamps stay ISO-8601 strings; callers parse them where they need a time.
 */
class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.String")
  }
}
