/*
 * Converts between JSON objects and SessionDetailsData values, which pair a CoachingProgramBasic
 * with a CoachingProgramSessionDetail. Each nested object is passed to the adapter that the Moshi
 * instance resolves for its class, so the detail is read with the same rules as
 * CoachingProgramSessionDetail. Both keys are required and neither may be null. Unknown keys are
 * skipped, and toJson writes both keys in options order.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SessionDetailsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionDetailsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coaching_program",
      "coaching_program_session_details")

  private val coachingProgramBasicAdapter: JsonAdapter<CoachingProgramBasic> =
      moshi.adapter(CoachingProgramBasic::class.java, emptySet(), "coachingProgram")

  /**
   * The JSON key is the plural coaching_program_session_details while the property is the singular
   * coachingProgramSessionDetail, so both names appear in every error message for this field.
   */
  private val coachingProgramSessionDetailAdapter:
      JsonAdapter<CoachingProgramSessionDetail> = moshi.adapter(CoachingProgramSessionDetail::class.java,
      emptySet(), "coachingProgramSessionDetail")

  /**
   * 40 = 21 for the prefix + 18 for SessionDetailsData + 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SessionDetailsData").append(')') }

  public override fun fromJson(reader: JsonReader): SessionDetailsData {
    var coachingProgram: CoachingProgramBasic? = null
    var coachingProgramSessionDetail: CoachingProgramSessionDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          coachingProgram = coachingProgramBasicAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("coachingProgram", "coaching_program", reader)
        }
        1 -> {
          // Any failure inside the nested adapter, such as a missing id, propagates out of this
          // call unchanged.
          coachingProgramSessionDetail = coachingProgramSessionDetailAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("coachingProgramSessionDetail",
              "coaching_program_session_details", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after the closing brace, so an object that holds just coaching_program
    // still fails, naming coaching_program_session_details.
    return SessionDetailsData(
        coachingProgram = coachingProgram ?: throw Util.missingProperty("coachingProgram",
            "coaching_program", reader),
        coachingProgramSessionDetail = coachingProgramSessionDetail ?: throw
            Util.missingProperty("coachingProgramSessionDetail", "coaching_program_session_details",
            reader)
    )
  }

  /**
   * Rejects a null value. Each nested adapter in turn writes its object as a full JSON object
   * under its key.
   */
  public override fun toJson(writer: JsonWriter, value: SessionDetailsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coaching_program")
    coachingProgramBasicAdapter.toJson(writer, value.coachingProgram)
    writer.name("coaching_program_session_details")
    coachingProgramSessionDetailAdapter.toJson(writer, value.coachingProgramSessionDetail)
    writer.endObject()
  }
}
