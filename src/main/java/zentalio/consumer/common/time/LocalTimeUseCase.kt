/*
 * Supplies the device's default time zone, read fresh on every call.
 */
package zentalio.consumer.common.time

import java.util.TimeZone
import javax.inject.Inject

/** The device's time zone. */
class LocalTimeUseCase @Inject constructor() {
    fun timeZone(): TimeZone = TimeZone.getDefault()
}
