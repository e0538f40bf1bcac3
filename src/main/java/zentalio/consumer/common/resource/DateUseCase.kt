package zentalio.consumer.common.resource

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import zentalio.consumer.common.time.DateTimeFormat

/** Formats a moment with a pattern in a given time zone. */
class DateUseCase @Inject constructor() {
    fun format(millis: Long, format: DateTimeFormat, timeZone: TimeZone): String =
        SimpleDateFormat(format.value, Locale.getDefault()).apply { this.timeZone = timeZone }.format(Date(millis))
}
