/*
 * A program card's data; nextSession is null when the program has no session up next, and the card
 * then shows its empty state.
 */
package zentalio.consumer.library.coaching.program.domain

import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain

data class CoachingProgramDomain(
    val id: Long,
    val title: String,
    val type: CoachingProgramType,
    val imageUrl: String?,
    val coachName: String?,
    val nextSession: SessionLineDomain?
)
