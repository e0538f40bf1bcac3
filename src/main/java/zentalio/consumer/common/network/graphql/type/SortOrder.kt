/*
 * Maps the schema's sort directions asc and desc, plus a fallback for other values.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class SortOrder(
  val rawValue: String,
) {
  asc("asc"),
  desc("desc"),

  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SortOrder", listOf("asc", "desc"))

    /**
     * Matching is exact, so "ASC" or any value the schema adds later becomes UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): SortOrder = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
