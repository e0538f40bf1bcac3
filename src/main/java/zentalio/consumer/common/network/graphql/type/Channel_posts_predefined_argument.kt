/*
 * Wraps one optional string value as a GraphQL input object argument.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.Optional

data class Channel_posts_predefined_argument(
  val `value`: Optional<String?> = Optional.Absent,
)
