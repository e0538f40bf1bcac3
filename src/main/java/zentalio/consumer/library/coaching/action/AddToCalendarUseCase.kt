/*
 * Packs a calendar event's start and end times, title, description and location into a Bundle and
 * asks screen navigation to open the add-to-calendar destination, returning true when navigation
 * was requested.
 */
package zentalio.consumer.library.coaching.action

import android.os.Bundle
import android.provider.CalendarContract
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.community.CalendarEvent

internal class AddToCalendarUseCase @Inject constructor() {
    operator fun invoke(screenNavigation: ScreenNavigation, calendarEvent: CalendarEvent): Boolean {
        try {
            // Keys match the standard CalendarContract extra and event column names; availability
            // is fixed to busy so the new entry blocks that time.
            val bundle = Bundle().apply {
                putLong("beginTime", calendarEvent.startDateInMillis)
                putLong("endTime", calendarEvent.endDateInMillis)
                putString("title", calendarEvent.title)
                putString("description", calendarEvent.description)
                putString("eventLocation", calendarEvent.location)
                putInt("availability", CalendarContract.Events.AVAILABILITY_BUSY)
            }
            screenNavigation.navigate(ScreenNavigation.Destination.AddToCalendar(bundle))
            return true
        } catch (e: Exception) {
            Logger.logErrorReport(throwable = e)
        }
        return false // Returning false indicates the operation failed
    }
}
