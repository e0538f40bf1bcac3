/*
 * Draws a small grey centred note across the grid's full width, placed as the grid's last item
 * whenever no further page is loading.
 */
package zentalio.consumer.library.courses.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/** A small centred note under the courses grid. */
@Composable
fun CoursesFootnoteItem(text: String) {
    // Full width is needed for the centring to show, since text alignment only acts within the
    // text's own bounds.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimensions.h),
        style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200),
        textAlign = TextAlign.Center,
    )
}
