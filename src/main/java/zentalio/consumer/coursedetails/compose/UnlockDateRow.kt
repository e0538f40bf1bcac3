/*
 * Shows one line saying when content becomes available: the available_on string formatted with the
 * given date, in charcoal text, below a small spacer. The column has a larger end padding than
 * start padding.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

@Composable
fun UnlockDateRow(date: String) {

    // date is inserted exactly as given, with no parsing or formatting here, so the caller must
    // pass text that is ready to display.
    val availableOnText = stringResource(id = R.string.available_on, date)

    Column(
        modifier = Modifier.padding(
            start = AppDimensions.paddingLarge,
            end = AppDimensions.paddingXLarge
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AppDimensions.spacingSmall))

        Text(
            text = availableOnText,
            style = appTextStyle(color = TextColor.Charcoal100)
        )
    }
}
