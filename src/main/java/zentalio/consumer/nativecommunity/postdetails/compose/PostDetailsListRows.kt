/*
 * Supplies three parameterless rows for the post details list: a bold comments title, a blank gap,
 * and a centred spinner in the accent colour.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

// Title row above the comments
@Composable
internal fun CommentsHeader() {
    // The title uses content padding on the sides and the h dimension above and below.
    Text(
        text = stringResource(R.string.comments),
        style = appTextStyle(fontWeight = AppFontWeight.Bold, fontSize = 17.sp),
        modifier = Modifier.padding(horizontal = AppDimensions.contentPadding, vertical = AppDimensions.h)
    )
}

// Space after the last comment
@Composable
internal fun LoadingFooter() {
    // Draws nothing but an empty gap, contentPadding high.
    Spacer(modifier = Modifier.height(AppDimensions.contentPadding))
}

// Shown while the next page of comments loads
@Composable
internal fun LoadingIndicator() {
    // Full width, so the spinner is centred across the list rather than at the start.
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.h),
        contentAlignment = Alignment.Center
    ) {
        // The colour is taken from the wlColorAccent colour resource.
        CircularProgressIndicator(color = colorResource(R.color.wlColorAccent))
    }
}
