/*
 * Reads and writes LoginLinksRequest as a JSON object whose only known key is "email", using a
 * Moshi String adapter. Parsing skips unknown keys and requires email to be present and non-null.
 * Writing always emits exactly that one key.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginLinksRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginLinksRequest>() {
  /**
   * There is only one name, so selectName yields 0 for "email" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginLinksRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginLinksRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If "email" appears twice, the later value overwrites the earlier one.
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with email still null and throws missingProperty.
    return LoginLinksRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginLinksRequest?) {
    // A null request is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
