package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter on a post's reactions; an Absent field is left out.
 */
data class Reactions_where_input(
  val userId: Optional<IdFilterInput?> = Optional.Absent,
)
