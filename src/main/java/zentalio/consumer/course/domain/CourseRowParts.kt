package zentalio.consumer.course.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pill of a course header: its color and text. */
data class RoundedEdgeLayout(val backgroundColor: Int, val text: String)

/** The optional pill of a module row: icon, text, and whether it shows. */
@Parcelize
data class RoundedEdgeLayoutSwitched(val imageResId: Int?, val text: String?, val isVisible: Boolean) : Parcelable

/** A module row's title and its color. */
@Parcelize
data class Title(val text: String, val color: Int) : Parcelable

/** A module's progress bar (0-100) and whether it shows. */
@Parcelize
data class Progress(val value: Int, val isVisible: Boolean) : Parcelable

/** A sub-module of a module and its lessons. */
@Parcelize
data class SubPostCategoryDomain(val title: String?, val posts: ArrayList<PostDomain>) : Parcelable
