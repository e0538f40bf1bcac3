/*
 * Formats epoch milliseconds in the device's current time zone.
 */
package zentalio.consumer.common.time

import javax.inject.Inject
import zentalio.consumer.common.resource.DateUseCase

/** Shows a moment as local date and time. */
class GetDateTimeUseCase @Inject constructor(
    private val dateUseCase: DateUseCase,
    private val localTimeUseCase: LocalTimeUseCase,
) {
    /**
     * MDY_TIME is the default pattern. The zone is read again on each call, so a changed device
     * zone applies to the next result.
     */
    operator fun invoke(millis: Long, format: DateTimeFormat = DateTimeFormat.MDY_TIME): String =
        dateUseCase.format(millis, format, localTimeUseCase.timeZone())
}
