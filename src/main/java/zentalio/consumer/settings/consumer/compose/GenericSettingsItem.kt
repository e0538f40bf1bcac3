/*
 * Draws one tappable settings row: a tinted leading icon, a label taking the remaining width, and
 * a trailing chevron. Callers supply only the icon resource, its accessibility text, the label and
 * the click handler.
 */
package zentalio.consumer.settings.consumer.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

@Composable
public fun genericSettingsItem(
    @DrawableRes icon: Int,
    contentDescription: String,
    text: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area around the content also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke() }
            .padding(AppDimensions.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The tint replaces the drawable's own colors, so any icon passed in renders in the same
        // color.
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(AppDimensions.iconSize),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.charcoal_400))
        )

        // weight(1f) gives the label all width left after the two fixed-size images, which pushes
        // the chevron to the end edge.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = AppDimensions.contentPadding),
            color = colorResource(R.color.black),
            fontSize = 17.sp
        )



        // The chevron has no color filter, so it keeps its drawable's colors.
        Image(
            painter = painterResource(id = R.drawable.ic_right_small),
            contentDescription = "Chevron Icon",
            modifier = Modifier.size(AppDimensions.iconSize)
        )

    }
}
