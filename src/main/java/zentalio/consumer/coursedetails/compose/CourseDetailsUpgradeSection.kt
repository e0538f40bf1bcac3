/*
 * Draws a full-width upgrade prompt on a light background: a heading, a line of explanation and an
 * accent-colored button, all stacked and centered. Every string and color comes from resources.
 * The text therefore follows the app's locale, and the colors follow its resource values. The only
 * behavior the caller supplies is what the button does when tapped.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * buttonClick defaults to an empty lambda, so the section can be placed with a button that does
 * nothing when tapped.
 */
@Composable
fun CourseDetailsUpgradeSection(
    buttonClick: () -> Unit = {},
) {
    // The background is applied before the padding, so the color fills the whole box out to its
    // edges. The content is inset by the medium spacing at the sides and the large spacing at the
    // top and bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.WhiteSmoke))
            .padding(horizontal = AppDimensions.spacingMedium, vertical = AppDimensions.spacingLarge)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.upgrade_to_unlock),
                textAlign = TextAlign.Center,
                style = appTextStyle(AppFontWeight.SemiBold, 18.sp, TextColor.Charcoal500)
            )
            // The gaps grow down the column: a small gap sits between the heading and the body
            // text, and a medium gap sits before the button.
            Spacer(Modifier.height(AppDimensions.spacingSmall))
            Text(
                text = stringResource(R.string.upgrade_now_to_instantly_unlock),
                textAlign = TextAlign.Center,
                style = appTextStyle(fontSize = 14.sp, color = TextColor.Charcoal400)
            )
            Spacer(Modifier.height(AppDimensions.spacingMedium))
            // The button is a clickable Box. clip comes before background and clickable, so both
            // the accent fill and the touch feedback take the rounded shape. clickable comes
            // before padding, so the whole area, including the 16 dp above and below the label,
            // responds to taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AppDimensions.cornerRadius))
                    .background(colorResource(R.color.wlColorAccent))
                    .clickable { buttonClick() }
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.upgrade_now),
                    style = appTextStyle(AppFontWeight.Medium, 16.sp, TextColor.White)
                )
            }
        }
    }
}
