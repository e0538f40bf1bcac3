/*
 * Converts LoginLinksData to and from a JSON object with the string keys "expires_at" and "email"
 * through Moshi. fromJson walks the object name by name, matches each name against a prebuilt
 * options table, and passes each value to one shared String adapter. Both fields must be present
 * and non-null. toJson writes the same two keys in a fixed order.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginLinksDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginLinksData>() {
  /**
   * selectName returns an index into this list, so 0 means expires_at and 1 means email;
   * reordering it changes the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expires_at", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expiresAt")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LoginLinksData").append(')') }

  public override fun fromJson(reader: JsonReader): LoginLinksData {
    var expiresAt: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once; it is not treated as an absent key.
            expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                "expires_at", reader)
        }
        1 -> {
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
    // A key that never appeared fails only after the object closes; for example {"email":"a"}
    // throws missingProperty for expiresAt.
    return LoginLinksData(
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginLinksData?) {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expires_at")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
