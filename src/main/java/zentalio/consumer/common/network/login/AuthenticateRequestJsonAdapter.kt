/*
 * Converts AuthenticateRequest to and from a JSON object through Moshi. All four fields use one
 * nullable String adapter, so a missing or null key never causes a failure; toJson writes the four
 * keys in a fixed order.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("PrivatePropertyName")
class AuthenticateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticateRequest>() {
  /**
   * Each name's position is the index selectName returns and must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "token",
      "confirmation_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "email",
  )

  override fun fromJson(reader: JsonReader): AuthenticateRequest {
    reader.beginObject()
    var email: String? = null
    var password: String? = null
    var token: String? = null
    var confirmationCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        2 -> token = nullableStringAdapter.fromJson(reader)
        3 -> confirmationCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields a request with all four fields null; a key repeated in the input
    // keeps its last value.
    return AuthenticateRequest(
        email = email,
        password = password,
        token = token,
        confirmationCode = confirmationCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("confirmation_code")
    nullableStringAdapter.toJson(writer, value_.confirmationCode)
    writer.endObject()
  }

  /**
   * 41 is the length of the built text: 21 characters of prefix, 19 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AuthenticateRequest").append(')') }
}
