/*
 * Renders one walkthrough page from a WelcomePage: a centered bold caption looked up from its
 * string resource, placed above a square image looked up from its drawable resource. The pair
 * fills whatever space the caller gives it and sits in the vertical middle of that space.
 */
package zentalio.consumer.onboarding.welcome.consumer.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.onboarding.welcome.consumer.domain.WelcomePage

/**
 * pageData carries only resource ids, so the text and image are resolved during composition and
 * follow the current locale and configuration.
 */
@Composable
fun WelcomePageContent(pageData: WelcomePage) {
    // Arrangement.Center splits the leftover height equally above the caption and below the image.
    Column(
        Modifier
            .fillMaxSize()
            .padding(AppDimensions.j),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(pageData.textResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimensions.j),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = appTextStyle(AppFontWeight.Bold, 17.sp)
        )
        // Because aspectRatio(1f) follows fillMaxWidth, the height is set equal to the available
        // width. For example, a 320dp-wide box is 320dp tall. Crop scales the drawable to cover
        // that square and trims whatever overflows it. A null contentDescription marks the image
        // as decorative for accessibility services.
        Image(
            painter = painterResource(id = pageData.imageResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
    }
}
