/*
 * Builds the session's date line from its status. Scheduled means SCHEDULED or SCHEDULED_NEXT_UP,
 * and only a scheduled session gets the schedule icon and any of the three action flags.
 */
package zentalio.consumer.library.coaching.sessiondetail.domain

import javax.inject.Inject
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramSessionDetail
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.common.network.coachingprograms.data.JoinPreference
import zentalio.consumer.common.time.DateTimeFormat
import zentalio.consumer.common.time.GetDateTimeUseCase
import zentalio.consumer.common.time.ParseDateTimeUseCase
import zentalio.kajabiapp.R

class SessionDetailDateDomainUseCase @Inject constructor(
    private val getDateTimeUseCase: GetDateTimeUseCase,
    private val parseDateTimeUseCase: ParseDateTimeUseCase
) {
    operator fun invoke(detail: CoachingProgramSessionDetail, join: JoinPreference?): SessionDetailDateDomain {
        val scheduled = detail.status == CoachingProgramStatus.SCHEDULED ||
                detail.status == CoachingProgramStatus.SCHEDULED_NEXT_UP
        // COMPLETED shows completedAt, falling back to scheduledAt. Other statuses show
        // scheduledAt only when scheduled, so NOT_SCHEDULED gets a null date even if scheduledAt
        // is set.
        val at = if (detail.status == CoachingProgramStatus.COMPLETED) detail.completedAt ?: detail.scheduledAt
        else detail.scheduledAt.takeIf { scheduled }
        // The timestamp is parsed as UTC to millis and then formatted; an exception in either step
        // gives a null date instead of failing.
        val date = at?.let { runCatching { getDateTimeUseCase(parseDateTimeUseCase.parseToMillis(it, DateTimeFormat.UTC)) }.getOrNull() }
        // For example, a scheduled session whose timestamp fails to parse keeps its remove and
        // reschedule flags but loses add-to-calendar.
        return SessionDetailDateDomain(
            date = date,
            dateIcon = if (scheduled) R.drawable.ic_calendar_schedule else R.drawable.ic_calendar_date,
            hasRemoveIcon = scheduled && !join?.cancelUrl.isNullOrEmpty(),
            hasReschedule = scheduled && !join?.rescheduleUrl.isNullOrEmpty(),
            hasAddToCalendar = scheduled && date != null
        )
    }
}
