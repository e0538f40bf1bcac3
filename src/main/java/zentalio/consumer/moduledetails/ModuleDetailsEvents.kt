/*
 * Groups the seven callbacks the module details screen raises. They cover clicks on lessons,
 * modules, locking posts and the last played lesson, toggling read more or less, text layout
 * results and retry. Each is a @JvmField, so Java reads it as a plain public field. As a data
 * class, two instances are equal only when every lambda reference is equal.
 */
package zentalio.consumer.moduledetails

import androidx.compose.ui.text.TextLayoutResult
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain
import zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain

/**
 * Event callbacks for module details screen
 */
data class ModuleDetailsEvents(
    @JvmField val onLessonClicked: (ModuleDetailsLessonDomain) -> Unit,
    @JvmField val onModuleClicked: (ModuleDetailsDomain) -> Unit,
    @JvmField val onReadMoreOrLessClicked: () -> Unit,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val onLockingPostClicked: (LockingPost) -> Unit,
    @JvmField val onLastPlayedLessonClicked: (LastPlayedLessonDomain) -> Unit,
    @JvmField val onRetryClicked: () -> Unit,
) {
    /**
     * Fills every callback with an empty lambda that ignores its argument, for use where the
     * screen must take events but nothing should react to them.
     */
    constructor() : this(
        {},  // onLessonClicked
        {},  // onModuleClicked
        {},  // onReadMoreOrLessClicked
        {},  // onTextLayout
        {},  // onLockingPostClicked
        {},  // onLastPlayedLessonClicked
        {}   // onRetryClicked
    )
}
