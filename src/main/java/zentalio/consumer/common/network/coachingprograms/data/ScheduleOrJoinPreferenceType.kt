/*
 * Each constant is read and written under its Json annotation name, such as BuiltIn or Calendly,
 * so renaming a constant leaves the JSON unchanged.
 */
package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json

/**
 * How a session is booked or joined.
 */
enum class ScheduleOrJoinPreferenceType {
    @Json(name = "BuiltIn") ZENTALIO_CALENDAR_BUILT_IN,
    @Json(name = "Manual") MANUAL_BOOKING,
    @Json(name = "Custom") CUSTOM_LINK,
    @Json(name = "ZentalioCustom") ZENTALIO_CALENDAR_CUSTOM,
    @Json(name = "Calendly") CALENDLY,
    @Json(name = "Unknown") UNKNOWN,
}
