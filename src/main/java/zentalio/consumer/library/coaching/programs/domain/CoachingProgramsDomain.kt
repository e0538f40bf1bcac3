package zentalio.consumer.library.coaching.programs.domain

import zentalio.consumer.library.coaching.program.domain.CoachingProgramDomain

/** The programs loaded so far; nextPage is null once the last page is in. */
data class CoachingProgramsDomain(
    val list: List<CoachingProgramDomain>,
    val nextPage: Int?
)
