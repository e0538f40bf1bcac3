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
    /** The upgrade: the upgrade section's button and the up-next modal's. */
    val onPrimaryClick: () -> Unit,
    /** Read more or read less under the description. */
    val onSecondaryClick: () -> Unit,
    /** Closes the up-next modal. */
    val onTertiaryClick: () -> Unit,
    val onTextLayout: (TextLayoutResult) -> Unit,
)
