/*
 * Converts between JSON objects with a single data key and GeneralAgendaItemResponse values. The
 * nested object is handed to Moshi's adapter for AgendaItemResponse. data is required and must not
 * be null. Any other keys are skipped.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GeneralAgendaItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeneralAgendaItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val agendaItemResponseAdapter: JsonAdapter<AgendaItemResponse> =
      moshi.adapter(AgendaItemResponse::class.java, emptySet(), "data")

  /**
   * 47 = 21 for the prefix + 25 for GeneralAgendaItemResponse + 1.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GeneralAgendaItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GeneralAgendaItemResponse {
    var data: AgendaItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "data": null throws here, while a missing data key throws missingProperty
          // after the loop.
          data = agendaItemResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeneralAgendaItemResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GeneralAgendaItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    agendaItemResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
