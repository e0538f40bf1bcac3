/*
 * Renders a tappable, localized "view replies" label whose wording follows the reply count.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.sp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

@Composable
fun ViewMoreRepliesButton(
    replyCount: Int,
    onViewMoreRepliesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // replyCount both selects the plural form and fills the placeholder, so 1 yields the singular
    // form and 3 the plural with "3".
    val viewRepliesText = pluralStringResource(
        R.plurals.view_x_replies,
        replyCount,
        replyCount,
    )

    Text(
        text = viewRepliesText,
        modifier = modifier
            .padding(start = AppDimensions.l)
            .clickable { onViewMoreRepliesClick() },
        style = appTextStyle(
            fontSize = 13.sp,
            color = TextColor.Charcoal200,
        ),
    )
}
