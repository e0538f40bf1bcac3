/*
 * Turns one page of coaching programs from the network into the domain model the programs list
 * shows, keeping the server's order and its page cursor. Each program's fields are copied one to
 * one, and a next session that is present goes through SessionLineDomainUseCase together with the
 * program id.
 */
package zentalio.consumer.library.coaching.programs.domain

import javax.inject.Inject
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramsResponse
import zentalio.consumer.library.coaching.program.domain.CoachingProgramDomain
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomainUseCase

class CoachingProgramsDomainUseCase @Inject constructor(
    private val sessionLineDomainUseCase: SessionLineDomainUseCase
) {
    /**
     * A program with no next session keeps a null nextSession, and the session-line use case is
     * not called for it.
     */
    operator fun invoke(response: CoachingProgramsResponse): CoachingProgramsDomain =
        CoachingProgramsDomain(
            list = response.data.map { program ->
                CoachingProgramDomain(
                    id = program.id,
                    title = program.title,
                    type = program.type,
                    imageUrl = program.imageUrl,
                    coachName = program.coachName,
                    nextSession = program.nextSession?.let { sessionLineDomainUseCase(program.id, it) }
                )
            },
            nextPage = response.nextPage
        )
}
