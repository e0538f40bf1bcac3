/*
 * Converts Variant to and from a snake_case JSON object via Moshi. fromJson reads keys in one
 * pass, decoding each with a delegate adapter taken from the Moshi instance at construction, and
 * builds Variant only after the object closes; toJson writes all six keys back in a fixed order
 * through the same delegates.
 */
package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName")
class VariantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Variant>() {
  /**
   * Positions here are the indices selectName returns, so reordering these names requires
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "url",
      "width",
      "height",
      "file_size",
      "content_type",
      "type",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "url",
  )

  /**
   * The boxed Integer type lets a JSON null come back as null for width and height instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "width",
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java,
      emptySet(),
      "fileSize",
  )

  private val variantTypeAdapter: JsonAdapter<VariantType> = moshi.adapter(
      VariantType::class.java,
      emptySet(),
      "type",
  )

  override fun fromJson(reader: JsonReader): Variant {
    reader.beginObject()
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    var fileSize: Long? = null
    var contentType: String? = null
    var type: VariantType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value fails here at once, whereas an absent key is only caught
        // after endObject when Variant is built.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> width = nullableIntAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
            "file_size", reader)
        4 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "content_type", reader)
        5 -> type = variantTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with url, file_size, content_type and type but no width yields width =
    // null; dropping url instead throws missingProperty. A repeated key keeps its last value.
    return Variant(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width,
        height = height,
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "file_size", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "content_type",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Variant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("file_size")
    longAdapter.toJson(writer, value_.fileSize)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("type")
    variantTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity 29 is the exact length of the text built below.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Variant").append(')') }
}
