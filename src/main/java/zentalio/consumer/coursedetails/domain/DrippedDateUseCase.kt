package zentalio.consumer.coursedetails.domain

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

/** The date content unlocks on, formatted for display; null when there is none or it has passed. */
class DrippedDateUseCase @Inject constructor() {
    operator fun invoke(unlockDate: String?): String? {
        val date = unlockDate?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() } ?: return null
        if (!date.isAfter(OffsetDateTime.now())) return null
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }
}
