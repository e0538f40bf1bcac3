/*
 * Renders one filter tab as a clickable text pill. The selected flag switches weight, text colour
 * and background colour resource together: bold and dark on grey_300, or regular and light on
 * grey_100.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

// One tab of the reactions filter; the selected tab is drawn on a darker background
@Composable
fun FilterTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Background, clickable and padding are applied in that order, so the padded area is both
    // tinted and tappable, with corners rounded by sheetCornerRadius.
    Text(
        text = text,
        style = appTextStyle(
            if (selected) AppFontWeight.Bold else AppFontWeight.Regular,
            15.sp,
            if (selected) TextColor.Charcoal500 else TextColor.Charcoal200
        ),
        modifier = Modifier
            .background(
                colorResource(if (selected) R.color.grey_300 else R.color.grey_100),
                RoundedCornerShape(AppDimensions.sheetCornerRadius)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = AppDimensions.h, vertical = AppDimensions.spacingSmall)
    )
}
