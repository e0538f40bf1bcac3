/*
 * Draws the welcome layout: a full-screen white box holding a vertically centred column, with a
 * four-page pager above a full-width get-started button. The frame keeps no state of its own. Page
 * changes and button clicks go straight out through the WelcomeEvents callbacks, so the caller
 * decides what they do. The page list is fixed inside the frame and is not passed in.
 */
package zentalio.consumer.onboarding.welcome.consumer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.onboarding.welcome.consumer.WelcomeEvents
import zentalio.consumer.onboarding.welcome.consumer.domain.WelcomePage
import zentalio.kajabiapp.R

@Composable
fun WelcomeFrame(
    events: WelcomeEvents,
    modifier: Modifier = Modifier,
) {
    // The Box supplies the white backdrop. Its TopCenter alignment applies only to children
    // without their own align, and the column below overrides it with Alignment.Center.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.white), shape = RectangleShape),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Pager and button are centred vertically as one block, and each is centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rebuilt on every recomposition. WelcomePagerPreview repeats the same four entries in
            // the same order, so a change here does not carry over there.
            val pages = arrayListOf(
                WelcomePage(R.string.pager_adapter_screen_1, R.mipmap.sites),
                WelcomePage(R.string.pager_adapter_screen_2, R.mipmap.course_card),
                WelcomePage(R.string.pager_adapter_screen_3, R.mipmap.comments),
                WelcomePage(R.string.pager_adapter_screen_4, R.mipmap.account_connect),
            )
            // Page selection goes out unchanged through the caller's handler; the frame does not
            // track the current page.
            WelcomePager(
                pages = pages,
                onPageSelected = events.onPageSelected,
            )

            // Side and bottom padding keep the button off the screen edges. The white contentColor
            // is only a default, because the Text below sets its own colour through its style.
            Button(
                onClick = events.onGetStartedClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimensions.horizontalScreenPadding,
                        end = AppDimensions.horizontalScreenPadding,
                        bottom = AppDimensions.bottomScreenPadding,
                    ),
                shape = RoundedCornerShape(AppDimensions.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.wlColorAccent),
                    contentColor = Color.White,
                ),
            ) {
                // The label's vertical padding, not a fixed height, sets the button's height.
                Text(
                    text = stringResource(R.string.get_started),
                    modifier = Modifier.padding(vertical = AppDimensions.verticalTextPadding),
                    style = appTextStyle(fontSize = 17.sp, color = TextColor.White),
                )
            }
        }
    }
}
