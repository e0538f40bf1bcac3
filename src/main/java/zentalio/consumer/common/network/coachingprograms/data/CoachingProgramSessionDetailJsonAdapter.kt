/*
 * Converts between JSON objects with snake_case keys and CoachingProgramSessionDetail values,
 * using adapters fetched once from the given Moshi instance and reused on every call. fromJson
 * reads the object key by key into local variables, skips keys it does not know, and builds the
 * result only after the closing brace, so keys may arrive in any order. id, title,
 * position_in_package, total_in_package, agenda_count, resources_count and status are required.
 * The other seven fields may be null or absent. toJson writes all fourteen keys back in the order
 * of the options list.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoachingProgramSessionDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachingProgramSessionDetail>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson match on
   * those indices, so adding, removing or reordering a key means updating both places together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "position_in_package", "total_in_package", "completed_at", "scheduled_at", "coach_name",
      "agenda_count", "resources_count", "watch_recording_url", "status",
      "schedule_preferences", "join_preferences")

  /**
   * One Int adapter serves id, position_in_package, total_in_package, agenda_count and
   * resources_count, because all five are non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Requests the same String class as stringAdapter but is typed as nullable, so description,
   * completed_at, scheduled_at, coach_name and watch_recording_url take its result directly
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val coachingProgramStatusAdapter:
      JsonAdapter<CoachingProgramStatus> = moshi.adapter(CoachingProgramStatus::class.java,
      emptySet(), "status")

  private val nullableSchedulePreferenceAdapter:
      JsonAdapter<SchedulePreference?> = moshi.adapter(SchedulePreference::class.java, emptySet(),
      "schedulePreferences")

  private val nullableJoinPreferenceAdapter: JsonAdapter<JoinPreference?> =
      moshi.adapter(JoinPreference::class.java, emptySet(), "joinPreferences")

  /**
   * 50 = 21 for the prefix + 28 for CoachingProgramSessionDetail + 1 for the closing parenthesis,
   * so the builder is given its exact final length.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CoachingProgramSessionDetail").append(')') }

  /**
   * Every local starts as null, which means "not seen yet". If a key appears twice, the later
   * value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): CoachingProgramSessionDetail {
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var positionInPackage: Int? = null
    var totalInPackage: Int? = null
    var completedAt: String? = null
    var scheduledAt: String? = null
    var coachName: String? = null
    var agendaCount: Int? = null
    var resourcesCount: Int? = null
    var watchRecordingUrl: String? = null
    var status: CoachingProgramStatus? = null
    var schedulePreferences: SchedulePreference? = null
    var joinPreferences: JoinPreference? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key present with JSON null fails here at once, for example {"id": null}
          // throws unexpectedNull naming id. A key that is missing entirely is caught later, when
          // the result is built.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        // For nullable fields, an explicit null and a missing key both leave the variable null, so
        // the result cannot tell them apart.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> {
          positionInPackage = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("positionInPackage", "position_in_package", reader)
        }
        4 -> {
          totalInPackage = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalInPackage", "total_in_package", reader)
        }
        5 -> completedAt = nullableStringAdapter.fromJson(reader)
        6 -> scheduledAt = nullableStringAdapter.fromJson(reader)
        7 -> coachName = nullableStringAdapter.fromJson(reader)
        8 -> {
          agendaCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("agendaCount", "agenda_count", reader)
        }
        9 -> {
          resourcesCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resourcesCount", "resources_count", reader)
        }
        10 -> watchRecordingUrl = nullableStringAdapter.fromJson(reader)
        11 -> {
          status = coachingProgramStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        12 -> schedulePreferences = nullableSchedulePreferenceAdapter.fromJson(reader)
        13 -> joinPreferences = nullableJoinPreferenceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run first. skipValue
          // then discards the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so each required field is checked once over the whole object. For
    // example, JSON with no status key throws missingProperty("status", "status").
    return CoachingProgramSessionDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        positionInPackage = positionInPackage ?: throw
            Util.missingProperty("positionInPackage", "position_in_package", reader),
        totalInPackage = totalInPackage ?: throw
            Util.missingProperty("totalInPackage", "total_in_package", reader),
        completedAt = completedAt,
        scheduledAt = scheduledAt,
        coachName = coachName,
        agendaCount = agendaCount ?: throw
            Util.missingProperty("agendaCount", "agenda_count", reader),
        resourcesCount = resourcesCount ?: throw
            Util.missingProperty("resourcesCount", "resources_count", reader),
        watchRecordingUrl = watchRecordingUrl,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        schedulePreferences = schedulePreferences,
        joinPreferences = joinPreferences
    )
  }

  /**
   * A null value is rejected rather than written as JSON null, which is why callers wrap the
   * adapter in nullSafe(). For nullable fields, whether a null value's key appears in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: CoachingProgramSessionDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("position_in_package")
    intAdapter.toJson(writer, value.positionInPackage)
    writer.name("total_in_package")
    intAdapter.toJson(writer, value.totalInPackage)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value.completedAt)
    writer.name("scheduled_at")
    nullableStringAdapter.toJson(writer, value.scheduledAt)
    writer.name("coach_name")
    nullableStringAdapter.toJson(writer, value.coachName)
    writer.name("agenda_count")
    intAdapter.toJson(writer, value.agendaCount)
    writer.name("resources_count")
    intAdapter.toJson(writer, value.resourcesCount)
    writer.name("watch_recording_url")
    nullableStringAdapter.toJson(writer, value.watchRecordingUrl)
    writer.name("status")
    coachingProgramStatusAdapter.toJson(writer, value.status)
    writer.name("schedule_preferences")
    nullableSchedulePreferenceAdapter.toJson(writer, value.schedulePreferences)
    writer.name("join_preferences")
    nullableJoinPreferenceAdapter.toJson(writer, value.joinPreferences)
    writer.endObject()
  }
}
