/*
 * Parses and writes LoginLinksResponse, whose single "data" key holds a nested LoginLinksData
 * object. The nested value is handed to whichever adapter Moshi resolves for LoginLinksData, so
 * the inner key rules apply inside this object. "data" must be present and non-null.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginLinksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginLinksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * This adapter is resolved once at construction and reused on every call; any failure while
   * parsing the inner object comes up through it.
   */
  private val loginLinksDataAdapter: JsonAdapter<LoginLinksData> =
      moshi.adapter(LoginLinksData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LoginLinksResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LoginLinksResponse {
    var data_: LoginLinksData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The local is named data_, and that name appears in the error messages even though
            // the JSON key is "data".
            data_ = loginLinksDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                "data", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"other":1} is skipped key by key and then fails here, because "data" never
    // appeared.
    return LoginLinksResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginLinksResponse?) {
    // Nullable responses must be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    loginLinksDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
