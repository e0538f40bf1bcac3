/*
 * Turns coaching button taps into events through MyAnalytics. Each event records the enum name of
 * the program type, and a join also records the schedule-or-join preference.
 */
package zentalio.consumer.common.analytics.coaching

import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.network.coachingprograms.data.ScheduleOrJoinPreferenceType

/** Tracks the schedule and join buttons of coaching sessions. */
class CoachingAnalytics @Inject constructor(
    private val analytics: MyAnalytics,
) {
    fun trackScheduleClicked(type: CoachingProgramType) {
        analytics.trackEvent(Event.COACHING_SCHEDULE_CLICKED, Properties().put(Param.TYPE.value, type.name))
    }

    /**
     * put returns the same Properties, so the chain fills one map in order. A join therefore
     * carries type first and then preference_type, each holding an enum constant's name.
     */
    fun trackJoinClicked(type: CoachingProgramType, preferenceType: ScheduleOrJoinPreferenceType) {
        analytics.trackEvent(
            Event.COACHING_JOIN_CLICKED,
            Properties().put(Param.TYPE.value, type.name).put(Param.PREFERENCE_TYPE.value, preferenceType.name),
        )
    }
}
