/*
 * Builds preview data from the session-detail fixture: sessionLine makes that fixture's session
 * line, and program wraps that line in a program card.
 */
package zentalio.consumer.library.coaching.program.domain

import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.domain.TestSessionDetailResponse
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain

/** Preview program card: the first session-detail fixture's program, with that session up next. */
object TestCoachingProgramDomain {
    /**
     * This is a getter, so each read builds a fresh fixture; program and sessionLine each read it
     * separately.
     */
    private val data get() = TestSessionDetailResponse(1).data

    @JvmStatic
    fun sessionLine(): SessionLineDomain = with(data) {
        // The line carries no join url and no schedule url.
        SessionLineDomain(
            CoachingSession(coachingProgram.id, coachingProgramSessionDetail.id.toLong()),
            coachingProgramSessionDetail.title,
            coachingProgramSessionDetail.scheduledAt,
            coachingProgramSessionDetail.status,
            joinUrl = null,
            scheduleUrl = null
        )
    }

    @JvmStatic
    fun program(): CoachingProgramDomain = with(data) {
        // No image url is given, so the preview card starts with its text.
        CoachingProgramDomain(
            coachingProgram.id, coachingProgram.title, coachingProgram.type, null,
            coachingProgramSessionDetail.coachName, sessionLine()
        )
    }
}
