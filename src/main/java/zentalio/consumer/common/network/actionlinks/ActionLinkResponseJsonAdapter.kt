/*
 * Converts between ActionLinkResponse and its JSON object with Moshi, using the five snake_case
 * keys. fromJson matches each key against a prebuilt options table and hands value parsing to
 * per-type adapters obtained once from the Moshi instance. It rejects required values that are
 * null or absent. toJson writes the same keys in a fixed order.
 */
package zentalio.consumer.common.network.actionlinks


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
public class ActionLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionLinkResponse>() {
    /**
     * selectName returns the position in this list, so the order must stay aligned with branches 0
     * to 4 in fromJson; reordering would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title", "icon_type",
        "row_order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "rowOrder")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ActionLinkResponse").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null throws while reading, but an absent key throws only after the whole object has
     * been consumed. For example, an object lacking row_order throws missingProperty for rowOrder.
     */
    public override fun fromJson(reader: JsonReader): ActionLinkResponse {
        var id: Long? = null
        var url: String? = null
        var title: String? = null
        var iconType: String? = null
        var rowOrder: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)

                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)

                3 -> iconType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconType",
                        "icon_type", reader)

                4 -> rowOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowOrder",
                        "row_order", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionLinkResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            iconType = iconType ?: throw Util.missingProperty("iconType", "icon_type", reader),
            rowOrder = rowOrder ?: throw Util.missingProperty("rowOrder", "row_order", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; each of the five fields is written with
     * its own adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: ActionLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon_type")
        stringAdapter.toJson(writer, value_.iconType)
        writer.name("row_order")
        intAdapter.toJson(writer, value_.rowOrder)
        writer.endObject()
    }
}
