/*
 * Draws a section heading for the courses grid, used for the recently-viewed and courses headers,
 * each of which sits on a full-width line of its own.
 */
package zentalio.consumer.library.courses.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/** A section title across the courses grid. */
@Composable
fun CoursesTitleItem(title: String) {
    // Top and bottom padding come from separate dimensions, so the gap to the previous section is
    // set apart from the gap to this section's own cells.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppDimensions.h, bottom = AppDimensions.g),
        style = appTextStyle(AppFontWeight.SemiBold, 17.sp, TextColor.Charcoal500),
    )
}
