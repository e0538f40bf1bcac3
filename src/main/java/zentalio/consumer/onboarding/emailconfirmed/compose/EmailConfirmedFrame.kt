/*
 * Draws the banner shown once an email is confirmed: a full-width column, inset by the default
 * horizontal padding, centres a 48 dp open-mail icon above a bold 17 sp line of text taken from
 * string resources.
 */
package zentalio.consumer.onboarding.emailconfirmed.compose

import androidx.compose.foundation.Image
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

@Composable
internal fun EmailConfirmedFrame() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensions.defaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so accessibility services skip it and the text
        // below carries the message.
        Image(
            painter = painterResource(id = R.drawable.ic_mail_open),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )

        // Reuses the default padding as the vertical gap, so the icon-to-text spacing matches the
        // side margins.
        Spacer(modifier = Modifier.height(AppDimensions.defaultPadding))

        Text(
            text = stringResource(id = R.string.your_email_has_been_confirmed),
            style = appTextStyle(fontWeight = AppFontWeight.Bold, fontSize = 17.sp),
        )
    }
}
