/*
 * Turns the refreshAuthToken response into RefreshAuthTokenQuery.Data and back. Data reads the
 * single top-level field and hands its nested object to RefreshAuthToken, which reads idToken and
 * refreshToken as nullable strings. obj() wraps the nested adapter so that object's braces are
 * consumed around its field loop, and nullable() lets a JSON null become a null field.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.RefreshAuthTokenQuery

object RefreshAuthTokenQuery_ResponseAdapter {
  object Data : Adapter<RefreshAuthTokenQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("refreshAuthToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAuthTokenQuery.Data {
      var _refreshAuthToken: RefreshAuthTokenQuery.RefreshAuthToken? = null

      // selectName matches keys by name, so fields may arrive in any order; any result that is not
      // an index into RESPONSE_NAMES ends the loop, and a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _refreshAuthToken = RefreshAuthToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If refreshAuthToken never appeared, or was JSON null, the field stays null rather than
      // failing.
      return RefreshAuthTokenQuery.Data(
        refreshAuthToken = _refreshAuthToken,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAuthTokenQuery.Data) {
      writer.name("refreshAuthToken")
      RefreshAuthToken.obj().nullable().toJson(writer, customScalarAdapters, value.refreshAuthToken)
    }
  }

  object RefreshAuthToken : Adapter<RefreshAuthTokenQuery.RefreshAuthToken> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("idToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAuthTokenQuery.RefreshAuthToken {
      var _idToken: String? = null
      var _refreshToken: String? = null

      // Both tokens start null, so a response carrying only idToken yields refreshToken = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _idToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshAuthTokenQuery.RefreshAuthToken(
        idToken = _idToken,
        refreshToken = _refreshToken,
      )
    }

    /**
     * Writes both keys in a fixed order without opening an object; the obj() wrapper used in Data
     * supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAuthTokenQuery.RefreshAuthToken) {
      writer.name("idToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idToken)
      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
