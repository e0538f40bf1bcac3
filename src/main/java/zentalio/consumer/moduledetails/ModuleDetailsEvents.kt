package zentalio.consumer.moduledetails

import androidx.compose.ui.text.TextLayoutResult
import zentalio.consumer.course.domain.PostDomain

/**
 * Event callbacks for module details screen
 */
data class ModuleDetailsEvents(
    val onLessonClicked: (PostDomain) -> Unit,
    val onModuleClicked: (Module) -> Unit,
    val onReadMoreOrLessClicked: () -> Unit,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val onLockingPostClicked: (PostDomain) -> Unit,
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
        {}   // onLockingPostClicked
    )
}
