/*
 * Pairs a coaching program id with a session id, parcelable for Android bundles.
 */
package zentalio.consumer.library.coaching.common.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachingSession(
    val coachingProgramId: Long,
    val sessionId: Long
) : Parcelable
