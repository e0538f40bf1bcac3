/*
 * Enumerates the reaction kinds, each with its wire string, plus UNKNOWN__ for anything else.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class reaction_type_enum(
  val rawValue: String,
) {
  like("like"),
  love("love"),
  laugh("laugh"),
  wow("wow"),
  sad("sad"),
  angry("angry"),

  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds only the six server values; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("reaction_type_enum", listOf("like", "love", "laugh", "wow", "sad", "angry"))

    /**
     * A linear search of all constants: any miss, including a case mismatch such as "Like",
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): reaction_type_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
