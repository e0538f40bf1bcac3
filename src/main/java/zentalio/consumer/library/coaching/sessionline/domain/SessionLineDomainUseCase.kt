/*
 * Turns one session from the network into the line the list shows. It picks which timestamp to
 * display from the status, formats that timestamp, and keeps only the urls that fit the status.
 */
package zentalio.consumer.library.coaching.sessionline.domain

import javax.inject.Inject
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramSessionDetail
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.common.time.DateTimeFormat
import zentalio.consumer.common.time.GetDateTimeUseCase
import zentalio.consumer.common.time.ParseDateTimeUseCase
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.common.domain.ComputeJoinUrlUseCase
import zentalio.consumer.library.coaching.common.domain.FormatCoachingUrlUseCase

class SessionLineDomainUseCase @Inject constructor(
    private val getDateTimeUseCase: GetDateTimeUseCase,
    private val parseDateTimeUseCase: ParseDateTimeUseCase,
    private val computeJoinUrlUseCase: ComputeJoinUrlUseCase,
    private val formatCoachingUrlUseCase: FormatCoachingUrlUseCase
) {
    operator fun invoke(coachingProgramId: Long, detail: CoachingProgramSessionDetail): SessionLineDomain {
        // A completed session shows when it ended, falling back to the scheduled time. A
        // not-scheduled session shows no date even if scheduledAt is set. Any other status shows
        // scheduledAt.
        val at = if (detail.status == CoachingProgramStatus.COMPLETED) detail.completedAt ?: detail.scheduledAt
        else detail.scheduledAt.takeIf { detail.status != CoachingProgramStatus.NOT_SCHEDULED }
        // A timestamp that fails to parse as UTC or to format gives a null date, so the line falls
        // back to its status text instead of the whole load failing. The schedule url is formatted
        // every time but kept only while the session is not scheduled.
        return SessionLineDomain(
            coachingSession = CoachingSession(coachingProgramId, detail.id.toLong()),
            title = detail.title,
            date = at?.let { runCatching { getDateTimeUseCase(parseDateTimeUseCase.parseToMillis(it, DateTimeFormat.UTC)) }.getOrNull() },
            status = detail.status,
            joinUrl = computeJoinUrlUseCase(detail.status, detail.joinPreferences),
            scheduleUrl = formatCoachingUrlUseCase(detail.schedulePreferences?.url)
                .takeIf { detail.status == CoachingProgramStatus.NOT_SCHEDULED }
        )
    }
}
