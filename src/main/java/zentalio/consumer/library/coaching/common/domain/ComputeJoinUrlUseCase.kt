/*
 * Decides the join URL for a coaching program. Only SCHEDULED or SCHEDULED_NEXT_UP programs with a
 * join preference get one. For MANUAL_BOOKING and ZENTALIO_CALENDAR_BUILT_IN preferences,
 * FormatCoachingUrlUseCase first joins the URL onto the site URL. Other types keep the URL as
 * given. ComputeUrlUseCase then combines the result with the preference's location.
 */
package zentalio.consumer.library.coaching.common.domain

import javax.inject.Inject

import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.common.network.coachingprograms.data.JoinPreference
import zentalio.consumer.common.network.coachingprograms.data.ScheduleOrJoinPreferenceType

class ComputeJoinUrlUseCase @Inject constructor(
    private val computeUrlUseCase: ComputeUrlUseCase,
    private val formatCoachingUrlUseCase: FormatCoachingUrlUseCase
    ) {
    operator fun invoke(
        status: CoachingProgramStatus,
        join: JoinPreference?
    ): String? {
        // A missing preference yields null whatever the status.
        if (join == null) return null

        return when (status) {
            CoachingProgramStatus.SCHEDULED, CoachingProgramStatus.SCHEDULED_NEXT_UP -> {
                when (join.type) {
                    ScheduleOrJoinPreferenceType.MANUAL_BOOKING,
                    ScheduleOrJoinPreferenceType.ZENTALIO_CALENDAR_BUILT_IN -> {
                        computeUrlUseCase(formatCoachingUrlUseCase(join.url), join.location)
                    }
                    else -> computeUrlUseCase(join.url, join.location)
                }
            }
            else -> null
        }
    }
}
