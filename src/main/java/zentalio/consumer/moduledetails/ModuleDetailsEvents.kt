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
    val onLessonClicked: (ModuleDetailsLessonDomain) -> Unit,
    val onModuleClicked: (ModuleDetailsDomain) -> Unit,
    val onReadMoreOrLessClicked: () -> Unit,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val onLockingPostClicked: (LockingPost) -> Unit,
    val onLastPlayedLessonClicked: (LastPlayedLessonDomain) -> Unit,
) {
    /**
     * No-argument form in which every callback ignores its input, for cases where no event
     * handling is needed.
     */
    constructor() : this(
        {},  // onLessonClicked
        {},  // onModuleClicked
        {},  // onReadMoreOrLessClicked
        {},  // onTextLayout
        {},  // onLockingPostClicked
        {}   // onLastPlayedLessonClicked
    )
}
