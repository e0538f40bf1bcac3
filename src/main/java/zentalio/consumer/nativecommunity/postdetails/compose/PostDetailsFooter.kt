/*
 * Draws the bar under a post: a divider on top, then a row with the user's avatar and a rounded
 * grey prompt to write a comment. The prompt only takes taps and calls onClick. No text is typed
 * here, so the caller decides what the tap does.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import zentalio.consumer.comments.compose.Avatar
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

@Composable
fun PostDetailsFooter(
    avatarUrl: String?,
    onClick: () -> Unit
) {
    Column {
        customDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimensions.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Avatar(avatarUrl)
            // Inside the row this spacer's width is the gap between the avatar and the prompt.
            Spacer(modifier = Modifier.size(AppDimensions.spacingMedium))
            // Order matters here. Clip comes before background and clickable, so the grey fill and
            // the press ripple both follow the rounded corners. Padding comes last, so the padded
            // area is part of the tap target.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(AppDimensions.cornerRadius))
                    .background(colorResource(id = R.color.grey_200))
                    .clickable { onClick() }
                    .padding(AppDimensions.spacingMedium)
            ) {
                // fillMaxWidth on the text makes the box take the row's remaining width, so the
                // prompt stretches to the end of the row.
                Text(
                    text = stringResource(id = R.string.write_a_comment),
                    modifier = Modifier
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.charcoal_200)
                )
            }
        }
    }
}
