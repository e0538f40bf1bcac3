/*
 * Immutable record of one event: start and end in milliseconds, plus title, location and
 * description.
 */
package zentalio.consumer.community

data class CalendarEvent(
    val startDateInMillis: Long,
    val endDateInMillis: Long,
    val title: String,
    val location: String,
    val description: String,
)
