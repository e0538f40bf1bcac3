/*
 * Converts the response of MarkCommunityRequestFeaturePinnedPostsReadMutation between JSON and its
 * Data and MarkPinnedPostsAsRead classes. Data reads the single top-level field and passes its
 * nested object to MarkPinnedPostsAsRead through obj(). obj() opens and closes that JSON object,
 * so the inner adapter only handles names and values. Every field is nullable, so a missing key or
 * a JSON null yields null rather than an error.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.MarkCommunityRequestFeaturePinnedPostsReadMutation

object MarkCommunityRequestFeaturePinnedPostsReadMutation_ResponseAdapter {
  object Data : Adapter<MarkCommunityRequestFeaturePinnedPostsReadMutation.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("markPinnedPostsAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkCommunityRequestFeaturePinnedPostsReadMutation.Data {
      var _markPinnedPostsAsRead: MarkCommunityRequestFeaturePinnedPostsReadMutation.MarkPinnedPostsAsRead? = null

      while (true) {
        // selectName returns the position of the next recognised key in RESPONSE_NAMES. Any other
        // result ends the loop, and fields whose keys never appeared stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markPinnedPostsAsRead = MarkPinnedPostsAsRead.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkCommunityRequestFeaturePinnedPostsReadMutation.Data(
        markPinnedPostsAsRead = _markPinnedPostsAsRead,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkCommunityRequestFeaturePinnedPostsReadMutation.Data) {
      writer.name("markPinnedPostsAsRead")
      // The key is always written, as a JSON null when markPinnedPostsAsRead is null, because
      // nullable() handles the null before obj() is reached.
      MarkPinnedPostsAsRead.obj().nullable().toJson(writer, customScalarAdapters, value.markPinnedPostsAsRead)
    }
  }

  object MarkPinnedPostsAsRead : Adapter<MarkCommunityRequestFeaturePinnedPostsReadMutation.MarkPinnedPostsAsRead> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("affectedRows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkCommunityRequestFeaturePinnedPostsReadMutation.MarkPinnedPostsAsRead {
      var _affectedRows: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"affectedRows": 3} this stores 3. A JSON null or a missing key leaves
          // _affectedRows null, not zero.
          0 -> _affectedRows = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkCommunityRequestFeaturePinnedPostsReadMutation.MarkPinnedPostsAsRead(
        affectedRows = _affectedRows,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkCommunityRequestFeaturePinnedPostsReadMutation.MarkPinnedPostsAsRead) {
      writer.name("affectedRows")
      // Writes into an object that the caller, here Data's obj() wrapper, has already opened.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.affectedRows)
    }
  }
}
