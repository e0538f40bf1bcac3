package zentalio.consumer.library.coaching.sessiondetail.domain

import androidx.annotation.DrawableRes

/**
 * The session's date line: null date when the session is not scheduled. The flags tell which of
 * remove, reschedule and add-to-calendar apply.
 */
data class SessionDetailDateDomain(
    val date: String?,
    @DrawableRes val dateIcon: Int,
    val hasRemoveIcon: Boolean,
    val hasReschedule: Boolean,
    val hasAddToCalendar: Boolean
)
