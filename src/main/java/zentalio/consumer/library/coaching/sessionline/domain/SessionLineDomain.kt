package zentalio.consumer.library.coaching.sessionline.domain

import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.library.coaching.common.domain.CoachingSession

/** One session in a list: date is null until it is scheduled; each url is null when that action does not apply. */
data class SessionLineDomain(
    val coachingSession: CoachingSession,
    val title: String,
    val date: String?,
    val status: CoachingProgramStatus,
    val joinUrl: String?,
    val scheduleUrl: String?
)
