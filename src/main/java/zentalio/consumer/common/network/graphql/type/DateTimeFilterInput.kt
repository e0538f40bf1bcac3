/*
 * Carries a date-time filter for GraphQL variables; fields left Absent are omitted.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.Optional

data class DateTimeFilterInput(
    val equals: Optional<String?> = Optional.Absent,
    val `in`: Optional<List<String>?> = Optional.Absent,
)
