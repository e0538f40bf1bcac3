/*
 * Converts between JSON objects and CoachingProgramsResponse values, which hold a list of
 * CoachingProgram items and paging fields. Each item in data is read through the Moshi adapter for
 * List<CoachingProgram>. data and total_count are required. next_page and prev_page may be null or
 * absent. Unknown keys are skipped, and toJson writes the four keys in the same order as the
 * options list.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CoachingProgramsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachingProgramsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page", "prev_page",
      "total_count")

  /**
   * Types.newParameterizedType builds List<CoachingProgram> as a runtime type, so Moshi can find
   * an element adapter for CoachingProgram.
   */
  private val listOfCoachingProgramAdapter:
      JsonAdapter<List<CoachingProgram>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CoachingProgram::class.java), emptySet(), "data")

  /**
   * javaObjectType asks for the boxed Integer type instead of primitive int, so the adapter's type
   * allows next_page and prev_page to be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nextPage")

  /**
   * total_count is read as a Long, so totals above the Int range still fit, unlike the Int page
   * numbers.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalCount")

  /**
   * 46 = 21 for the prefix + 24 for CoachingProgramsResponse + 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CoachingProgramsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CoachingProgramsResponse {
    var data: List<CoachingProgram>? = null
    var nextPage: Int? = null
    var prevPage: Int? = null
    var totalCount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfCoachingProgramAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> nextPage = nullableIntAdapter.fromJson(reader)
        2 -> prevPage = nullableIntAdapter.fromJson(reader)
        3 -> {
          totalCount = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty data array passes this check, because only a missing key throws here; a null value
    // already threw inside the loop.
    return CoachingProgramsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        nextPage = nextPage,
        prevPage = prevPage,
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CoachingProgramsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfCoachingProgramAdapter.toJson(writer, value.data)
    writer.name("next_page")
    nullableIntAdapter.toJson(writer, value.nextPage)
    writer.name("prev_page")
    nullableIntAdapter.toJson(writer, value.prevPage)
    writer.name("total_count")
    longAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }
}
