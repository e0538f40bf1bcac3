package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.coursedetails.CourseDetailsViewModel

/** A collapsed description opens to all its lines, an open one collapses again. */
class ToggleMaxLinesUseCase @Inject constructor() {
    fun toggle(maxLines: Int): Int =
        if (maxLines == Int.MAX_VALUE) CourseDetailsViewModel.COLLAPSED_LINES else Int.MAX_VALUE
}
