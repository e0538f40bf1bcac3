/*
 * Shows the empty-search state: a search icon, a gap and a no-results message, stacked and
 * centered in all the space the parent gives. It takes no parameters, so the caller alone decides
 * when it appears, and its look comes only from the theme and app resources.
 */
package zentalio.consumer.search.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

@Composable
internal fun SearchEmptyFrame() {
    // fillMaxSize together with center arrangement and alignment puts the group in the middle of
    // the available space both ways, rather than at the top.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so accessibility services pass over it and read
        // only the text below.
        Image(
            painter = painterResource(id = R.drawable.ic_search_small),
            contentDescription = null,
            modifier = Modifier
                .size(AppDimensions.iconSize),
            colorFilter = ColorFilter.tint(CustomTheme.currentColors().iconTint)
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier
                .height(AppDimensions.spacing)
        )
        // wrapContentWidth keeps the text at its own measured width, so the column's horizontal
        // centering applies to it.
        Text(
            text = stringResource(id = R.string.no_results_found),
            modifier = Modifier
                .wrapContentWidth(),
            style = appTextStyle(
                fontSize = 17.sp,
                color = TextColor.Charcoal400
            )
        )
    }
}
