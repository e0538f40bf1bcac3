package zentalio.consumer.coursedetails.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How much of a course or module is done: 0-1 for the bar and the text under it. */
@Parcelize
data class Progress(val value: Float, val text: String) : Parcelable
