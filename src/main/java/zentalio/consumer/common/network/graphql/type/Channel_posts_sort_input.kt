/*
 * Picks sort order by creation time or global-feed pin time, omitting absent fields.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.Optional

data class Channel_posts_sort_input(
  val createdAt: Optional<SortOrder?> = Optional.Absent,
  val globalFeedPinnedAt: Optional<SortOrder?> = Optional.Absent,
)
