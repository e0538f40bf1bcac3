/*
 * Writes the two variables of MarkCommunityRequestFeaturePinnedPostsReadMutation, postIds then
 * userId, using the adapter registered for the Uuid scalar in customScalarAdapters. fromJson
 * always throws, so this adapter only serializes.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import zentalio.consumer.common.network.graphql.MarkCommunityRequestFeaturePinnedPostsReadMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object MarkCommunityRequestFeaturePinnedPostsReadMutation_VariablesAdapter : Adapter<MarkCommunityRequestFeaturePinnedPostsReadMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkCommunityRequestFeaturePinnedPostsReadMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkCommunityRequestFeaturePinnedPostsReadMutation) {
    writer.name("postIds")
    // list() wraps the scalar adapter so postIds becomes a JSON array holding one Uuid value per
    // element. Both keys are always written, because neither is wrapped in Optional.
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).list().toJson(writer, customScalarAdapters, value.postIds)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(Uuid.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
