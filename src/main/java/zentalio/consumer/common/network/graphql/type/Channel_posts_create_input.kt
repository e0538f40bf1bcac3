/*
 * Carries the fields for creating a channel post as a GraphQL input object, each wrapped in Apollo
 * Optional.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
data class Channel_posts_create_input(
  val message: Optional<String?> = Optional.Absent,
  val parentPostId: Optional<String?> = Optional.Absent,
  val channelId: Optional<String?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val lexicalData: Optional<Any?> = Optional.Absent,
  val eventId: Optional<String?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val filesAttributes: Optional<List<Communities_files_create_input>?> = Optional.Absent,
)
