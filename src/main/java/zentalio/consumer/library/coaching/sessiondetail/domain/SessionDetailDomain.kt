/*
 * Holds the fields for one coaching session, with a preference type taken from the network data
 * package.
 */
package zentalio.consumer.library.coaching.sessiondetail.domain

import zentalio.consumer.common.network.coachingprograms.data.ScheduleOrJoinPreferenceType

/**
 * As a data class it gets value equality and copy; title, agenda and resources can never be null,
 * while the other ten text and link fields may be null.
 */
data class SessionDetailDomain(
	val id: Int,
	val title: String,
	val count: String?,
	val dateDetail: SessionDetailDateDomain,
	val duration: String?,
	val user: String?,
	val location: String?,
	val joinUrl: String?,
	val watchRecordingUrl: String?,
	val schedulingUrl: String?,
	val rescheduleUrl: String?,
	val cancelUrl: String?,
	val agenda: String,
	val resources: String,
	val content: String?,
    val action: ActionDomain,
    val locationIsUrl: Boolean,
    val isOneOnOneCoaching: Boolean,
    val preferenceType: ScheduleOrJoinPreferenceType,
)
