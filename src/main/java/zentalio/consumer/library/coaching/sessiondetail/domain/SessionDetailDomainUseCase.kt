/*
 * Maps a session-details response into the screen's domain model. Status decides which booking
 * preferences apply. A scheduled session takes duration, location and preference type from its
 * join preferences; any other session takes them from its schedule preferences, with duration and
 * location falling back to join and type falling back to UNKNOWN. The main action is JOIN when a
 * join url was computed, else SCHEDULE when an unscheduled session has a scheduling url, else
 * NONE.
 */
package zentalio.consumer.library.coaching.sessiondetail.domain

import javax.inject.Inject
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.network.coachingprograms.data.ScheduleOrJoinPreferenceType
import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsResponse
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.library.coaching.common.domain.ComputeJoinUrlUseCase
import zentalio.consumer.library.coaching.common.domain.ComputeUrlUseCase
import zentalio.consumer.library.coaching.common.domain.FormatCoachingUrlUseCase
import zentalio.kajabiapp.R

/**
 * A scheduled session offers join, one not scheduled yet offers scheduling; the booking's own
 * preferences give its duration, place and links.
 */
class SessionDetailDomainUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val sessionDetailDateDomainUseCase: SessionDetailDateDomainUseCase,
    private val computeJoinUrlUseCase: ComputeJoinUrlUseCase,
    private val formatCoachingUrlUseCase: FormatCoachingUrlUseCase
) {
    operator fun invoke(response: SessionDetailsResponse): SessionDetailDomain {
        val program = response.data.coachingProgram
        val detail = response.data.coachingProgramSessionDetail
        val join = detail.joinPreferences
        val schedule = detail.schedulePreferences
        val scheduled = detail.status == CoachingProgramStatus.SCHEDULED ||
                detail.status == CoachingProgramStatus.SCHEDULED_NEXT_UP
        val joinUrl = computeJoinUrlUseCase(detail.status, join)
        // Only a NOT_SCHEDULED session gets a scheduling url, and only when formatting the
        // schedule url yields one.
        val schedulingUrl = formatCoachingUrlUseCase(schedule?.url)
            .takeIf { detail.status == CoachingProgramStatus.NOT_SCHEDULED }
        // For example, an unscheduled session with no schedule location but a join location of
        // Room 4 shows Room 4.
        val location = (if (scheduled) join?.location else schedule?.location) ?: join?.location
        // Reschedule and cancel links prefer the join preferences' values whatever the status. The
        // agenda and resources labels append their counts in parentheses, as in a label followed
        // by (3).
        return SessionDetailDomain(
            id = detail.id,
            title = detail.title,
            count = resourceProvider.getStringById(R.string.session_x_of_y)
                .format(detail.positionInPackage, detail.totalInPackage),
            dateDetail = sessionDetailDateDomainUseCase(detail, join),
            duration = (if (scheduled) join?.duration else schedule?.duration) ?: join?.duration,
            user = detail.coachName,
            location = location,
            joinUrl = joinUrl,
            watchRecordingUrl = detail.watchRecordingUrl,
            schedulingUrl = schedulingUrl,
            rescheduleUrl = join?.rescheduleUrl ?: schedule?.rescheduleUrl,
            cancelUrl = join?.cancelUrl ?: schedule?.cancelUrl,
            agenda = "${resourceProvider.getStringById(R.string.agenda)} (${detail.agendaCount})",
            resources = "${resourceProvider.getStringById(R.string.resources)} (${detail.resourcesCount})",
            content = detail.description,
            action = ActionDomain(
                when {
                    // JOIN outranks SCHEDULE when both urls exist.
                    joinUrl != null -> Action.JOIN
                    schedulingUrl != null -> Action.SCHEDULE
                    else -> Action.NONE
                }
            ),
            locationIsUrl = ComputeUrlUseCase.isUrl(location),
            isOneOnOneCoaching = program.type == CoachingProgramType.ONE_ON_ONE_COACHING,
            preferenceType = (if (scheduled) join?.type else schedule?.type) ?: ScheduleOrJoinPreferenceType.UNKNOWN
        )
    }
}
