package zentalio.consumer.comments.domain

import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Turns a server timestamp into a short age label: "just now", "5m", "3h", "2d", "3w", and a date
 * such as "May 21, 2024" after four weeks. Text that is not a timestamp is returned unchanged.
 */
class FriendlyTimeDifferenceUseCase @Inject constructor() {
    operator fun invoke(createdAt: Any): String {
        val text = createdAt.toString()
        val instant = runCatching { OffsetDateTime.parse(text).toInstant() }
            .recoverCatching { Instant.parse(text) }
            .getOrNull() ?: return text
        val age = Duration.between(instant, Instant.now())
        return when {
            age.toMinutes() < 1 -> "just now"
            age.toHours() < 1 -> "${age.toMinutes()}m"
            age.toDays() < 1 -> "${age.toHours()}h"
            age.toDays() < 7 -> "${age.toDays()}d"
            age.toDays() < 28 -> "${age.toDays() / 7}w"
            else -> DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault())
                .withZone(ZoneId.systemDefault())
                .format(instant)
        }
    }
}
