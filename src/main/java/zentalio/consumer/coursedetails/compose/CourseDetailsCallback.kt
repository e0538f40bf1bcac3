/*
 * Wraps one of three course-details click actions as a no-argument function object, so it can be
 * passed wherever a () -> Unit is expected. The action and the runtime types held in receiver and
 * argument are fixed at construction, but the casts only run inside invoke. A mismatched pair
 * therefore fails with a ClassCastException at click time, not when the object is built.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.material.SnackbarHostState
import zentalio.consumer.coursedetails.ClickActions
import zentalio.consumer.coursedetails.domain.CategoryDomain
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler of the course details screen; [kind] selects the action and the types of
 * [receiver] and [argument].
 */
class CourseDetailsCallback(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 or 1 takes the else branch; for example, kind 2 and kind -1 both
        // run the lesson callback.
        when (kind) {
            0 -> {
                val scope: CoroutineScope
                val snackbarHostState: SnackbarHostState

                scope = receiver as CoroutineScope
                snackbarHostState = argument as SnackbarHostState
                // The dismissal runs in a coroutine on the caller's scope, so it may happen after
                // invoke returns. When no snackbar is showing, currentSnackbarData is null and
                // nothing is dismissed.
                scope.launch {
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
            }
            1 -> {
                val clickActions: ClickActions
                val category: CategoryDomain
                val result: Unit

                clickActions = receiver as ClickActions
                category = argument as CategoryDomain
                result = clickActions.onCategoryClicked.invoke(category)

                result
            }
            else -> {
                val onLessonClicked: (LastPlayedLessonDomain) -> Unit
                val lesson: LastPlayedLessonDomain
                val result: Unit

                // Generic types are erased, so this cast only checks that receiver is a
                // one-argument function. A lambda with the wrong parameter type fails later, when
                // it is invoked.
                onLessonClicked = receiver as (LastPlayedLessonDomain) -> Unit
                lesson = argument as LastPlayedLessonDomain

                result = onLessonClicked.invoke(lesson)

                result
            }
        }
    }
}
