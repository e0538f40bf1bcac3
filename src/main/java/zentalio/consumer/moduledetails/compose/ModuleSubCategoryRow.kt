/*
 * Draws one sub-module as a tappable row, with its icon, its title and, when it has one, a
 * progress line. A tap anywhere on the row hands the sub-module to
 * `ModuleDetailsEvents.onModuleClicked`.
 */
package zentalio.consumer.moduledetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain

/** A sub-module: icon, title and lesson count; tapping opens it. */
@Composable
fun ModuleSubCategoryRow(subcategory: ModuleDetailsDomain, events: ModuleDetailsEvents) {
    // `clickable` comes before `padding`, so the touch area and ripple cover the padding as well
    // as the content.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { events.onModuleClicked(subcategory) }
            .padding(AppDimensions.contentPadding),
    ) {
        // `icon.value` is used as a drawable resource id. The icon has no content description
        // because the title next to it names the row.
        Image(painterResource(subcategory.icon.value), contentDescription = null, modifier = Modifier.size(AppDimensions.iconSize))
        // 12 dp gap between the icon and the text column.
        Spacer(Modifier.width(12.dp))
        Column {
            Text(subcategory.title, style = appTextStyle(AppFontWeight.SemiBold, 15.sp, TextColor.Charcoal400))
            // The second line is drawn only when `progress` is non-null; otherwise the title sits
            // alone in the column.
            subcategory.progress?.let { Text(it.text, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)) }
        }
    }
}
