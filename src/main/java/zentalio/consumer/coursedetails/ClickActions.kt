package zentalio.consumer.coursedetails

import androidx.compose.ui.text.TextLayoutResult
import zentalio.consumer.coursedetails.domain.CategoryDomain
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.coursedetails.domain.LockingPost

/** What the course screen's taps do. */
data class ClickActions(
    val onCategoryClicked: (CategoryDomain) -> Unit,
    val onLockingPostClicked: (LockingPost) -> Unit,
    val onLastPlayedLessonClicked: (LastPlayedLessonDomain) -> Unit,
    val onUpgradeClicked: () -> Unit,
    val onReadMoreOrLessClicked: () -> Unit,
    val onTextLayout: (TextLayoutResult) -> Unit,
)
