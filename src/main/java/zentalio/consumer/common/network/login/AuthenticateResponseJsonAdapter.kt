/*
 * Converts AuthenticateResponse to and from JSON through Moshi, treating email and bearerToken as
 * required strings and the two flags as optional booleans. fromJson collects values in one pass
 * over the keys and checks required ones only after endObject; toJson writes all four keys in a
 * fixed order.
 */
package zentalio.consumer.common.network.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName")
class AuthenticateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticateResponse>() {
  /**
   * Keys mix snake_case with the camelCase bearerToken, and their positions must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "was_created_in_bma",
      "is_curated_app", "bearerToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "email",
  )

  /**
   * The boxed Boolean type lets a JSON null flag be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "wasCreatedInBMA",
  )

  override fun fromJson(reader: JsonReader): AuthenticateResponse {
    reader.beginObject()
    var email: String? = null
    var wasCreatedInBMA: Boolean? = null
    var isCuratedApp: Boolean? = null
    var bearerToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null email throws unexpectedNull here; a missing email is reported later by
        // missingProperty.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> wasCreatedInBMA = nullableBooleanAdapter.fromJson(reader)
        2 -> isCuratedApp = nullableBooleanAdapter.fromJson(reader)
        3 -> bearerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearerToken",
            "bearerToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"email":"a","bearerToken":"t"} gives both flags null; leaving out bearerToken
    // throws missingProperty for it.
    return AuthenticateResponse(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        wasCreatedInBMA = wasCreatedInBMA,
        isCuratedApp = isCuratedApp,
        bearerToken = bearerToken ?: throw Util.missingProperty("bearerToken", "bearerToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("was_created_in_bma")
    nullableBooleanAdapter.toJson(writer, value_.wasCreatedInBMA)
    writer.name("is_curated_app")
    nullableBooleanAdapter.toJson(writer, value_.isCuratedApp)
    writer.name("bearerToken")
    stringAdapter.toJson(writer, value_.bearerToken)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the built text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthenticateResponse").append(')') }
}
