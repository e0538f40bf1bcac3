/*
 * Converts a date-time string into epoch milliseconds using the caller's pattern, reading the text
 * as UTC.
 */
package zentalio.consumer.common.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class ParseDateTimeUseCase @Inject constructor() {
        fun parseToMillis(
            dateTimeString: String?,
            format: DateTimeFormat
        ): Long {
            // A null input yields 0, the epoch, rather than an error.
            if (dateTimeString == null) {
                return 0
            }
            try {
                // Parse the date-time string in the UTC time zone
                val formatter = SimpleDateFormat(format.value, Locale.getDefault())
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                return formatter.parse(dateTimeString)?.time
                    ?: throw NullPointerException(
                        "Parse of $dateTimeString failed: null pointer exception"
                    )
            } catch (e: ParseException) {
                // Unparseable text surfaces as IllegalArgumentException, with the original
                // ParseException as its cause.
                throw IllegalArgumentException("Invalid date string: $dateTimeString", e)
            }
        }
}
