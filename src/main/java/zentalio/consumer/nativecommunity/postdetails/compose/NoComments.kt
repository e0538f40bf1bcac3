/*
 * Shows the empty state of a post's comment list: a comment icon above the "no comments yet"
 * message, stacked and centred in a full-width area with large vertical padding. It takes no
 * parameters and reads its sizes from AppDimensions, so changing those theme values changes this
 * layout too.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

@Composable
fun NoComments() {
    // fillMaxWidth together with centre alignment is what centres the column across the screen;
    // without it the box would shrink to its content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimensions.spacingLarge),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null content description marks the icon as decorative, so screen readers announce
            // only the text below it.
            Image(
                painter = painterResource(id = R.drawable.ic_comment),
                contentDescription = null,
                modifier = Modifier.size(AppDimensions.iconSize)
            )
            Spacer(modifier = Modifier.height(AppDimensions.spacingMedium))
            Text(
                text = stringResource(id = R.string.no_comments_yet),
                style = appTextStyle(fontSize = 17.sp)
            )
        }
    }
}
