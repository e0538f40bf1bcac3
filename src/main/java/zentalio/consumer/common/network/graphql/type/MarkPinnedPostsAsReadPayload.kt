/*
 * Exposes the GraphQL object type named "MarkPinnedPostsAsReadPayload" as one shared ObjectType.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MarkPinnedPostsAsReadPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MarkPinnedPostsAsReadPayload").build()
  }
}
