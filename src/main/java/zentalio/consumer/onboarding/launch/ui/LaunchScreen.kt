/*
 * Draws the full-screen launch view for a LaunchDomain. A white-label domain with a logo gets a
 * white background, its own logo and an optional label stacked in the centre. Any other domain
 * shows the app's lockup centred. Both paths size the logo with logoSize.
 */
package zentalio.consumer.onboarding.launch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.onboarding.launch.domain.LaunchDomain
import zentalio.kajabiapp.R

private val logoSize = 120.dp

@Composable
fun showLaunchScreen(domain: LaunchDomain, modifier: Modifier = Modifier) {
    // The background depends only on whiteLabel. A white-label domain with no logo therefore shows
    // the default lockup on white rather than on blue.
    Box(
        modifier
            .fillMaxSize()
            .background(
                if (domain.whiteLabel) Color.White else colorResource(id = R.color.zentalioBlue)
            )
    ) {
        // Both checks are needed: painterResource takes a non-null resource id, so a missing logo
        // falls through to the default lockup.
        if (domain.whiteLabel && domain.logo != null) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(domain.logo),
                    contentDescription = domain.label ?: stringResource(R.string.app_name),
                    modifier = Modifier.size(logoSize)
                )

                // A null or empty label skips both the spacer and the text, leaving the logo alone
                // in the centred column.
                if (domain.label?.isNotEmpty() == true) {
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = domain.label,
                        style = appTextStyle(AppFontWeight.Bold, 24.sp, TextColor.Charcoal500),
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            // With no label there is no column, so the lockup is aligned directly within the Box.
            Image(
                painter = painterResource(R.mipmap.zentalio_lockup),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier
                    .size(logoSize)
                    .align(Alignment.Center)
            )
        }
    }
}
