/*
 * Draws one module row of the course screen. A tap anywhere in the row passes the module to
 * onCategoryClicked. The row shows the lock or folder icon, the numbered title with optional
 * progress, then a locking lesson row and an unlock date row, each only when its value is present.
 * CourseDetailsProgress draws a module's bar and caption under the title.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.ProgressBar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.coursedetails.ClickActions
import zentalio.consumer.coursedetails.domain.CourseDetailsModuleRowDomain
import zentalio.consumer.coursedetails.domain.Progress

/** One module: icon, position and title, progress, and why it is locked when it is. */
@Composable
fun CourseDetailsRow(domain: CourseDetailsModuleRowDomain, clickActions: ClickActions) {
    val category = domain.category
    // clickable comes before padding in the modifier chain, so the padded area also responds to
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { clickActions.onCategoryClicked(category) }
            .padding(AppDimensions.contentPadding),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(category.icon), contentDescription = null, modifier = Modifier.size(AppDimensions.iconSize))
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the title column the width left after the icon and the 12.dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                // position counts from 1, so the first module reads as "1. " followed by its
                // title.
                Text("${domain.position}. ${category.title}", style = appTextStyle(AppFontWeight.SemiBold, 16.sp, TextColor.Charcoal400))
                category.progress?.let { CourseDetailsProgress(it) }
            }
        }
        // The locking lesson row has its own click handler, which is separate from the row's tap.
        // The locking row and the date row can appear together.
        category.lockingPost?.let { LockingPostRow(it, clickActions.onLockingPostClicked) }
        category.unlockDate?.let { UnlockDateRow(it) }
    }
}

/** A module's progress bar with its caption. */
@Composable
fun CourseDetailsProgress(progress: Progress) {
    Spacer(Modifier.height(4.dp))
    ProgressBar(progress.value)
    Text(progress.text, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
}
